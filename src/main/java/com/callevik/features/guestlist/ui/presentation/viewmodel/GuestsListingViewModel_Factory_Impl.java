/*
 * Bridges GuestsListingViewModel.Factory to GuestsListingViewModel_Factory. create forwards the id
 * and name unchanged to the delegate's get. The static creators return a provider around a single
 * adapter.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GuestsListingViewModel_Factory_Impl implements GuestsListingViewModel.Factory {
  private final GuestsListingViewModel_Factory delegateFactory;

  GuestsListingViewModel_Factory_Impl(GuestsListingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GuestsListingViewModel create(String guestListId, String guestListName) {
    return delegateFactory.get(guestListId, guestListName);
  }

  /**
   * InstanceFactory hands back this same adapter on every get, so all users share one factory
   * object.
   */
  public static Provider<GuestsListingViewModel.Factory> create(
      GuestsListingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestsListingViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GuestsListingViewModel.Factory> createFactoryProvider(
      GuestsListingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestsListingViewModel_Factory_Impl(delegateFactory));
  }
}
