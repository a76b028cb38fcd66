/*
 * Adapts AddNotesViewModel_Factory to the AddNotesViewModel.Factory interface: callers pass a
 * NoteEntryPoint and receive a view model built by the delegate. Both static methods wrap one new
 * adapter in an InstanceFactory, which returns that same adapter on every get.
 */
package com.callevik.organizer.notes.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddNotesViewModel_Factory_Impl implements AddNotesViewModel.Factory {
  private final AddNotesViewModel_Factory delegateFactory;

  AddNotesViewModel_Factory_Impl(AddNotesViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddNotesViewModel create(AddNotesViewModel.NoteEntryPoint noteEntryPoint) {
    return delegateFactory.get(noteEntryPoint);
  }

  public static Provider<AddNotesViewModel.Factory> create(AddNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddNotesViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same as create, but returns Dagger's own Provider type for callers that expect it.
   */
  public static dagger.internal.Provider<AddNotesViewModel.Factory> createFactoryProvider(AddNotesViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddNotesViewModel_Factory_Impl(delegateFactory));
  }
}
