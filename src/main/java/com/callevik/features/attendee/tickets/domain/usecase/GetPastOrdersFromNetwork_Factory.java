/*
 * Builds GetPastOrdersFromNetwork objects for dependency injection, each wrapping an
 * OrdersRepository obtained from the network provider given at construction.
 */
package com.callevik.features.attendee.tickets.domain.usecase;

import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastOrdersFromNetwork_Factory implements Factory<GetPastOrdersFromNetwork> {
  private final Provider<OrdersRepository> networkProvider;

  public GetPastOrdersFromNetwork_Factory(Provider<OrdersRepository> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public GetPastOrdersFromNetwork get() {
    // Each call resolves the provider anew and constructs a new use case; create() only stores the
    // provider, so no repository is obtained until get() runs.
    return newInstance(networkProvider.get());
  }

  public static GetPastOrdersFromNetwork_Factory create(Provider<OrdersRepository> networkProvider) {
    return new GetPastOrdersFromNetwork_Factory(networkProvider);
  }

  public static GetPastOrdersFromNetwork newInstance(OrdersRepository network) {
    return new GetPastOrdersFromNetwork(network);
  }
}
