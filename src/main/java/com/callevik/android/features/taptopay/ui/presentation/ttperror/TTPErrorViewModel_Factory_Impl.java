/*
 * Adapts the TTPErrorViewModel.Factory interface onto TTPErrorViewModel_Factory by forwarding
 * create to its get method. The static helpers wrap one adapter in an InstanceFactory, so every
 * lookup through the returned provider yields that same adapter object.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttperror;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TTPErrorViewModel_Factory_Impl implements TTPErrorViewModel.Factory {
  private final TTPErrorViewModel_Factory delegateFactory;

  TTPErrorViewModel_Factory_Impl(TTPErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TTPErrorViewModel create(String errorTitle, String errorDescription, String status,
      String brand, String ctaMessage) {
    // Forwards the five strings unchanged and in the same order; analytics is added inside the
    // delegate.
    return delegateFactory.get(errorTitle, errorDescription, status, brand, ctaMessage);
  }

  public static Provider<TTPErrorViewModel.Factory> create(
      TTPErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPErrorViewModel_Factory_Impl(delegateFactory));
  }

  // Builds the same adapter as the method above and differs only in returning Dagger's own
  // Provider type rather than the javax.inject one.
  public static dagger.internal.Provider<TTPErrorViewModel.Factory> createFactoryProvider(
      TTPErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPErrorViewModel_Factory_Impl(delegateFactory));
  }
}
