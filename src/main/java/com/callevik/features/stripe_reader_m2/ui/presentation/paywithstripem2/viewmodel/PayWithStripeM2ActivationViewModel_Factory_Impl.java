/*
 * Adapts PayWithStripeM2ActivationViewModel_Factory to the
 * PayWithStripeM2ActivationViewModel.Factory interface by forwarding create(eventId,
 * orderCurrency) to the delegate's get.
 */
package com.callevik.features.stripe_reader_m2.ui.presentation.paywithstripem2.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayWithStripeM2ActivationViewModel_Factory_Impl implements PayWithStripeM2ActivationViewModel.Factory {
  private final PayWithStripeM2ActivationViewModel_Factory delegateFactory;

  PayWithStripeM2ActivationViewModel_Factory_Impl(
      PayWithStripeM2ActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayWithStripeM2ActivationViewModel create(long eventId, String orderCurrency) {
    return delegateFactory.get(eventId, orderCurrency);
  }

  /**
   * Wraps a fresh adapter in Dagger's InstanceFactory, so the returned provider hands back that
   * same adapter on every get. createFactoryProvider below does the same but returns a
   * dagger.internal.Provider instead of a javax.inject.Provider.
   */
  public static Provider<PayWithStripeM2ActivationViewModel.Factory> create(
      PayWithStripeM2ActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithStripeM2ActivationViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PayWithStripeM2ActivationViewModel.Factory> createFactoryProvider(
      PayWithStripeM2ActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithStripeM2ActivationViewModel_Factory_Impl(delegateFactory));
  }
}
