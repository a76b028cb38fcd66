/*
 * Adapts GuestOrderDetailViewModel_Factory to the GuestOrderDetailViewModel.Factory interface, so
 * callers pass an entry point to create and receive a view model built by the delegate's get.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class GuestOrderDetailViewModel_Factory_Impl implements GuestOrderDetailViewModel.Factory {
  private final GuestOrderDetailViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package goes through the static create methods.
   */
  GuestOrderDetailViewModel_Factory_Impl(GuestOrderDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GuestOrderDetailViewModel create(GuestOrderDetailViewModel.GuestOrderEntryPoint guestOrderEntryPoint) {
    return delegateFactory.get(guestOrderEntryPoint);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so every get on the returned provider yields that
   * same adapter; createFactoryProvider below does the same but is typed as
   * dagger.internal.Provider.
   */
  public static Provider<GuestOrderDetailViewModel.Factory> create(
      GuestOrderDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestOrderDetailViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GuestOrderDetailViewModel.Factory> createFactoryProvider(
      GuestOrderDetailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new GuestOrderDetailViewModel_Factory_Impl(delegateFactory));
  }
}
