/*
 * Implements TTPErrorViewModel.Factory by passing the four strings given to create straight to
 * TTPErrorViewModel_Factory.get. Both static creation methods wrap one new adapter in
 * InstanceFactory, so the provider they return yields that same adapter every time. They differ
 * only in the Provider type returned.
 */
package com.callevik.android.features.taptopay.ui.screens.ttperror;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TTPErrorViewModel_Factory_Impl implements TTPErrorViewModel.Factory {
  private final TTPErrorViewModel_Factory delegateFactory;

  TTPErrorViewModel_Factory_Impl(TTPErrorViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TTPErrorViewModel create(String title, String message, String actionTitle, String reason) {
    return delegateFactory.get(title, message, actionTitle, reason);
  }

  public static Provider<TTPErrorViewModel.Factory> create(TTPErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPErrorViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TTPErrorViewModel.Factory> createFactoryProvider(
      TTPErrorViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPErrorViewModel_Factory_Impl(delegateFactory));
  }
}
