/*
 * Adapts PayWithWiseposViewModel_Factory to the PayWithWiseposViewModel.Factory interface by
 * forwarding create calls to its get method. Both static methods wrap one new adapter in an
 * InstanceFactory, typed as either a javax.inject or a dagger.internal Provider, which returns
 * that same adapter on every get().
 */
package com.callevik.features.wiseposreader.ui.presentation.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PayWithWiseposViewModel_Factory_Impl implements PayWithWiseposViewModel.Factory {
  private final PayWithWiseposViewModel_Factory delegateFactory;

  /**
   * Package-private, so code outside this package gets the adapter only through the static
   * methods.
   */
  PayWithWiseposViewModel_Factory_Impl(PayWithWiseposViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PayWithWiseposViewModel create(long eventId, String eventBrand) {
    return delegateFactory.get(eventId, eventBrand);
  }

  public static Provider<PayWithWiseposViewModel.Factory> create(
      PayWithWiseposViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithWiseposViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PayWithWiseposViewModel.Factory> createFactoryProvider(
      PayWithWiseposViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PayWithWiseposViewModel_Factory_Impl(delegateFactory));
  }
}
