/*
 * Callbacks a notes preview card uses to report user actions.
 */
package com.callevik.organizer.notes.ui

interface NotesPartialListEventsListener {
    fun onAddNote()
    fun onViewAllNotes()
    fun onReloadNotes()
}
