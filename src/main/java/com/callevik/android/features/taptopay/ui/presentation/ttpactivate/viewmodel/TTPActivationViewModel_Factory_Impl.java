/*
 * Exposes TTPActivationViewModel_Factory through TTPActivationViewModel.Factory: create(source)
 * forwards the source unchanged to the delegate's get. The two static methods each wrap a new
 * adapter in a provider that returns that same adapter on every get, one typed as
 * javax.inject.Provider and one as Dagger's internal Provider.
 */
package com.callevik.android.features.taptopay.ui.presentation.ttpactivate.viewmodel;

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
