/*
 * Adapts TTPActivationViewModel_Factory to the TTPActivationViewModel.Factory interface:
 * create(source) forwards straight to delegateFactory.get(source). The static create and
 * createFactoryProvider both wrap one new adapter in InstanceFactory, so the provider they return
 * hands back that same adapter every time. The two differ only in which Provider type they return.
 */
package com.callevik.android.features.taptopay.ui.screens.ttpactivate;

import com.callevik.android.features.taptopay.ui.analytics.model.TTPSource;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TTPActivationViewModel_Factory_Impl implements TTPActivationViewModel.Factory {
  private final TTPActivationViewModel_Factory delegateFactory;

  TTPActivationViewModel_Factory_Impl(TTPActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TTPActivationViewModel create(TTPSource source) {
    return delegateFactory.get(source);
  }

  public static Provider<TTPActivationViewModel.Factory> create(
      TTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPActivationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TTPActivationViewModel.Factory> createFactoryProvider(
      TTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPActivationViewModel_Factory_Impl(delegateFactory));
  }
}
