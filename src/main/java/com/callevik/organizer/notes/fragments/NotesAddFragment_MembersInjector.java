/*
 * Fills two injected fields of a NotesAddFragment: a factory for its AddNotesViewModel and the
 * notes navigation helper. A component creates this injector once with both providers. Each call
 * to injectMembers then pulls one value from each provider and writes it through the static
 * setters. Those setters can also be called on their own with ready values.
 */
package com.callevik.organizer.notes.fragments;

import com.callevik.organizer.notes.NotesCommonNavigation;
import com.callevik.organizer.notes.viewmodel.AddNotesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesAddFragment_MembersInjector implements MembersInjector<NotesAddFragment> {
  private final Provider<AddNotesViewModel.Factory> viewModelFactoryProvider;

  private final Provider<NotesCommonNavigation> notesCommonNavigationProvider;

  public NotesAddFragment_MembersInjector(
      Provider<AddNotesViewModel.Factory> viewModelFactoryProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.notesCommonNavigationProvider = notesCommonNavigationProvider;
  }

  public static MembersInjector<NotesAddFragment> create(
      Provider<AddNotesViewModel.Factory> viewModelFactoryProvider,
      Provider<NotesCommonNavigation> notesCommonNavigationProvider) {
    return new NotesAddFragment_MembersInjector(viewModelFactoryProvider, notesCommonNavigationProvider);
  }

  @Override
  public void injectMembers(NotesAddFragment instance) {
    // Each provider is resolved at call time. Injecting the same fragment twice may therefore
    // replace both fields with different objects, depending on each provider's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNotesCommonNavigation(instance, notesCommonNavigationProvider.get());
  }

  public static void injectViewModelFactory(NotesAddFragment instance,
      AddNotesViewModel.Factory viewModelFactory) {
    // Writes the field directly, which requires it to be visible from this package rather than
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNotesCommonNavigation(NotesAddFragment instance,
      NotesCommonNavigation notesCommonNavigation) {
    // Same direct write as above, so the fragment's notesCommonNavigation field must also stay
    // non-private.
    instance.notesCommonNavigation = notesCommonNavigation;
  }
}
