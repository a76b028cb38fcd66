/*
 * Declares the single hook a component uses to fill a NotesAddFragment's injected fields.
 */
package com.callevik.organizer.notes.fragments;

public interface NotesAddFragment_GeneratedInjector {
  void injectNotesAddFragment(NotesAddFragment notesAddFragment);
}
