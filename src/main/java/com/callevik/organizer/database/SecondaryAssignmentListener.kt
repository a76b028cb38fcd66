/*
 * Callback that receives the attendee once a secondary assignment has finished.
 */
package com.callevik.organizer.database

interface SecondaryAssignmentListener {
    fun onAssignmentComplete(attendee: AttendeeSyncDbo)
}
