/*
 * Sets the one injected field of a NotesListFragment, the notes navigation helper. It resolves the
 * held provider each time injectMembers runs, and the static setter lets a caller assign a ready
 * value directly.
 */
package com.callevik.organizer.notes.fragments;

import com.callevik.organizer.notes.NotesCommonNavigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesListFragment_MembersInjector implements MembersInjector<NotesListFragment> {
  private final Provider<NotesCommonNavigation> notesCommonNavigationProvider;

  public NotesListFragment_MembersInjector(
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    this.notesCommonNavigationProvider = notesCommonNavigationProvider;
  }

  public static MembersInjector<NotesListFragment> create(
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    return new NotesListFragment_MembersInjector(notesCommonNavigationProvider);
  }

  @Override
  public void injectMembers(NotesListFragment instance) {
    // The value assigned follows the provider's scoping, since the provider is resolved on every
    // call.
    injectNotesCommonNavigation(instance, notesCommonNavigationProvider.get());
  }

  public static void injectNotesCommonNavigation(NotesListFragment instance,
      NotesCommonNavigation notesCommonNavigation) {
    // A direct field write, so the fragment's field must remain non-private for this to compile.
    instance.notesCommonNavigation = notesCommonNavigation;
  }
}
