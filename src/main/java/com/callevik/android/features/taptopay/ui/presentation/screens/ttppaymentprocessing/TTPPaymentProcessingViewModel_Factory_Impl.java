/*
 * Exposes TTPPaymentProcessingViewModel_Factory through the TTPPaymentProcessingViewModel.Factory
 * interface, so callers pass only order id, event id and order total while the delegate supplies
 * the service.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.ttppaymentprocessing;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TTPPaymentProcessingViewModel_Factory_Impl implements TTPPaymentProcessingViewModel.Factory {
  private final TTPPaymentProcessingViewModel_Factory delegateFactory;

  TTPPaymentProcessingViewModel_Factory_Impl(
      TTPPaymentProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TTPPaymentProcessingViewModel create(String orderId, String eventId, String orderTotal) {
    return delegateFactory.get(orderId, eventId, orderTotal);
  }

  public static Provider<TTPPaymentProcessingViewModel.Factory> create(
      TTPPaymentProcessingViewModel_Factory delegateFactory) {
    // The returned provider always hands back this one adapter, while the delegate still fetches
    // the service on each create call.
    return InstanceFactory.create(new TTPPaymentProcessingViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Does the same wrapping as create, typed as Dagger's own Provider.
   */
  public static dagger.internal.Provider<TTPPaymentProcessingViewModel.Factory> createFactoryProvider(
      TTPPaymentProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TTPPaymentProcessingViewModel_Factory_Impl(delegateFactory));
  }
}
