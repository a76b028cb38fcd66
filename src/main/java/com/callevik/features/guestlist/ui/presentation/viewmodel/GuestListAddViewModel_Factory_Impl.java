/*
 * Implements GuestListAddViewModel.Factory on top of GuestListAddViewModel_Factory. Its create
 * method takes the source first and reorders the arguments before calling the delegate. Two static
 * creators wrap a single adapter in a constant provider.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel;

import com.callevik.features.guestlist.ui.model.GuestListOperationSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GuestListAddViewModel_Factory_Impl implements GuestListAddViewModel.Factory {
  private final GuestListAddViewModel_Factory delegateFactory;

  GuestListAddViewModel_Factory_Impl(GuestListAddViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The interface puts source first while the delegate puts it last. For example, create(src,
   * "e1", "g1") becomes delegateFactory.get("e1", "g1", src); swapping the two ids here would
   * build a view model for the wrong event.
   */
  @Override
  public GuestListAddViewModel create(GuestListOperationSource source, String eventId,
      String guestListId) {
    return delegateFactory.get(eventId, guestListId, source);
  }

  public static Provider<GuestListAddViewModel.Factory> create(
      GuestListAddViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestListAddViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GuestListAddViewModel.Factory> createFactoryProvider(
      GuestListAddViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestListAddViewModel_Factory_Impl(delegateFactory));
  }
}
