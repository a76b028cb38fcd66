/*
 * Adapts PayWithTTPActivationViewModel_Factory to the PayWithTTPActivationViewModel.Factory
 * interface: create(orderId, orderCode) forwards both values to the delegate's get, which adds the
 * injected dependencies. Each static method wraps one new adapter in an InstanceFactory, so the
 * provider returned always yields that same adapter.
 */
package com.callevik.android.features.taptopay.ui.presentation.screens.paywithttp;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayWithTTPActivationViewModel_Factory_Impl implements PayWithTTPActivationViewModel.Factory {
  private final PayWithTTPActivationViewModel_Factory delegateFactory;

  PayWithTTPActivationViewModel_Factory_Impl(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayWithTTPActivationViewModel create(long orderId, String orderCode) {
    return delegateFactory.get(orderId, orderCode);
  }

  public static Provider<PayWithTTPActivationViewModel.Factory> create(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithTTPActivationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as the create above, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider.
   */
  public static dagger.internal.Provider<PayWithTTPActivationViewModel.Factory> createFactoryProvider(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithTTPActivationViewModel_Factory_Impl(delegateFactory));
  }
}
