/*
 * Supplies GetUpcomingOrdersFromNetwork instances to dependency injection, each built around an
 * OrdersRepository drawn from the stored network provider.
 */
package com.callevik.features.attendee.tickets.domain.usecase;

import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpcomingOrdersFromNetwork_Factory implements Factory<GetUpcomingOrdersFromNetwork> {
  private final Provider<OrdersRepository> networkProvider;

  public GetUpcomingOrdersFromNetwork_Factory(Provider<OrdersRepository> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public GetUpcomingOrdersFromNetwork get() {
    // Every call goes back to the provider and builds a new use case; newInstance does the same
    // construction for a caller that already has the repository in hand.
    return newInstance(networkProvider.get());
  }

  public static GetUpcomingOrdersFromNetwork_Factory create(
      Provider<OrdersRepository> networkProvider) {
    return new GetUpcomingOrdersFromNetwork_Factory(networkProvider);
  }

  public static GetUpcomingOrdersFromNetwork newInstance(OrdersRepository network) {
    return new GetUpcomingOrdersFromNetwork(network);
  }
}
