/*
 * Adapts PayWithTTPActivationViewModel_Factory to the view model's Factory interface and forwards
 * both runtime arguments unchanged. The two static methods wrap a new adapter in a provider that
 * hands back that one adapter on every get.
 */
package com.callevik.android.features.taptopay.ui.presentation.paywithttp.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayWithTTPActivationViewModel_Factory_Impl implements PayWithTTPActivationViewModel.Factory {
  private final PayWithTTPActivationViewModel_Factory delegateFactory;

  PayWithTTPActivationViewModel_Factory_Impl(PayWithTTPActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayWithTTPActivationViewModel create(long eventId, String orderPublicId) {
    return delegateFactory.get(eventId, orderPublicId);
  }

  public static Provider<PayWithTTPActivationViewModel.Factory> create(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithTTPActivationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed as Dagger's internal Provider; each call of either method builds a
   * separate adapter over the given delegate.
   */
  public static dagger.internal.Provider<PayWithTTPActivationViewModel.Factory> createFactoryProvider(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithTTPActivationViewModel_Factory_Impl(delegateFactory));
  }
}
