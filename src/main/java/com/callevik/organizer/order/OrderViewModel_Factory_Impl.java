/*
 * Adapts OrderViewModel_Factory to OrderViewModel.Factory by forwarding both strings to the
 * delegate's get. The static methods wrap one adapter in an InstanceFactory, which returns that
 * same adapter on every get.
 */
package com.callevik.organizer.order;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OrderViewModel_Factory_Impl implements OrderViewModel.Factory {
  private final OrderViewModel_Factory delegateFactory;

  OrderViewModel_Factory_Impl(OrderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OrderViewModel create(String eventId, String barcode) {
    // The interface names its second parameter barcode, and that value is passed to the delegate
    // in the orderId position.
    return delegateFactory.get(eventId, barcode);
  }

  public static Provider<OrderViewModel.Factory> create(OrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OrderViewModel.Factory> createFactoryProvider(OrderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OrderViewModel_Factory_Impl(delegateFactory));
  }
}
