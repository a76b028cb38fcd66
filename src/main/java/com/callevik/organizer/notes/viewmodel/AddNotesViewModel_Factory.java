/*
 * Builds AddNotesViewModel instances from a NoteEntryPoint given at call time. It holds no
 * dependencies, so get simply forwards the argument to the constructor.
 */
package com.callevik.organizer.notes.viewmodel;

public final class AddNotesViewModel_Factory {
  public AddNotesViewModel_Factory() {
  }

  public AddNotesViewModel get(AddNotesViewModel.NoteEntryPoint noteEntryPoint) {
    return newInstance(noteEntryPoint);
  }

  public static AddNotesViewModel_Factory create() {
    return new AddNotesViewModel_Factory();
  }

  public static AddNotesViewModel newInstance(AddNotesViewModel.NoteEntryPoint noteEntryPoint) {
    return new AddNotesViewModel(noteEntryPoint);
  }
}
