/*
 * Supplies GetUpcomingOrdersFromLocal instances to dependency injection, each built around an
 * OrdersRepository drawn from the stored provider.
 */
package com.callevik.features.attendee.tickets.domain.usecase;

import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUpcomingOrdersFromLocal_Factory implements Factory<GetUpcomingOrdersFromLocal> {
  private final Provider<OrdersRepository> localProvider;

  public GetUpcomingOrdersFromLocal_Factory(Provider<OrdersRepository> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public GetUpcomingOrdersFromLocal get() {
    // The repository is resolved here, not in the constructor, so it is obtained only when a use
    // case is requested, and each request returns a new object.
    return newInstance(localProvider.get());
  }

  public static GetUpcomingOrdersFromLocal_Factory create(
      Provider<OrdersRepository> localProvider) {
    return new GetUpcomingOrdersFromLocal_Factory(localProvider);
  }

  public static GetUpcomingOrdersFromLocal newInstance(OrdersRepository local) {
    return new GetUpcomingOrdersFromLocal(local);
  }
}
