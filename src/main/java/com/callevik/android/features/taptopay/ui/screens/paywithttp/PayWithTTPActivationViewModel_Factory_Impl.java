/*
 * Adapts PayWithTTPActivationViewModel_Factory to the PayWithTTPActivationViewModel.Factory
 * interface the fragment receives. create(orderId, readerSerialNumber) is forwarded to the
 * delegate's get. Both static methods wrap one new adapter in an InstanceFactory, so every get()
 * on the returned provider hands back that same adapter.
 */
package com.callevik.android.features.taptopay.ui.screens.paywithttp;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayWithTTPActivationViewModel_Factory_Impl implements PayWithTTPActivationViewModel.Factory {
  private final PayWithTTPActivationViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains the adapter only through the static
   * methods.
   */
  PayWithTTPActivationViewModel_Factory_Impl(PayWithTTPActivationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayWithTTPActivationViewModel create(long orderId, String readerSerialNumber) {
    return delegateFactory.get(orderId, readerSerialNumber);
  }

  public static Provider<PayWithTTPActivationViewModel.Factory> create(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithTTPActivationViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same construction as create, but typed as Dagger's internal Provider for callers that expect
   * that type.
   */
  public static dagger.internal.Provider<PayWithTTPActivationViewModel.Factory> createFactoryProvider(
      PayWithTTPActivationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithTTPActivationViewModel_Factory_Impl(delegateFactory));
  }
}
