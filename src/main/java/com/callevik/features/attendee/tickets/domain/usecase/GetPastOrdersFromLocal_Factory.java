/*
 * Builds GetPastOrdersFromLocal objects for dependency injection, each wrapping an
 * OrdersRepository taken from the provider stored at construction.
 */
package com.callevik.features.attendee.tickets.domain.usecase;

import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPastOrdersFromLocal_Factory implements Factory<GetPastOrdersFromLocal> {
  private final Provider<OrdersRepository> localProvider;

  public GetPastOrdersFromLocal_Factory(Provider<OrdersRepository> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public GetPastOrdersFromLocal get() {
    // The repository is fetched on every get() and a fresh use case is created each time;
    // newInstance skips the provider for callers that already hold a repository.
    return newInstance(localProvider.get());
  }

  public static GetPastOrdersFromLocal_Factory create(Provider<OrdersRepository> localProvider) {
    return new GetPastOrdersFromLocal_Factory(localProvider);
  }

  public static GetPastOrdersFromLocal newInstance(OrdersRepository local) {
    return new GetPastOrdersFromLocal(local);
  }
}
