/*
 * Declares the single hook a component uses to fill a NotesListFragment's injected fields.
 */
package com.callevik.organizer.notes.fragments;

public interface NotesListFragment_GeneratedInjector {
  void injectNotesListFragment(NotesListFragment notesListFragment);
}
