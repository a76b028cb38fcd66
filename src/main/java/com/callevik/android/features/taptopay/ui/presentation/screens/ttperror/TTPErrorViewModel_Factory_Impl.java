/*
 * Adapts TTPErrorViewModel_Factory to the TTPErrorViewModel.Factory interface by forwarding
 * create's three strings, in the same order, to the delegate's get.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttperror;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TTPErrorViewModel_Factory_Impl implements TTPErrorViewModel.Factory {
  private final TTPErrorViewModel_Factory delegateFactory;

  TTPErrorViewModel_Factory_Impl(TTPErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TTPErrorViewModel create(String orderId, String eventId, String errorMessage) {
    return delegateFactory.get(orderId, eventId, errorMessage);
  }

  public static Provider<TTPErrorViewModel.Factory> create(
      TTPErrorViewModel_Factory delegateFactory) {
    // Wraps a single adapter in an InstanceFactory, so every get on the returned provider yields
    // that same adapter object.
    return InstanceFactory.create(new TTPErrorViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, but returns Dagger's own Provider type.
   */
  public static dagger.internal.Provider<TTPErrorViewModel.Factory> createFactoryProvider(
      TTPErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPErrorViewModel_Factory_Impl(delegateFactory));
  }
}
