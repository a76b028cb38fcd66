/*
 * Creates PersistOrders use cases for dependency injection from a PersistableOrdersRepository
 * supplied by the provider held in this factory.
 */
package com.callevik.features.attendee.tickets.domain.usecase;

import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistOrders_Factory implements Factory<PersistOrders> {
  private final Provider<PersistableOrdersRepository> localProvider;

  public PersistOrders_Factory(Provider<PersistableOrdersRepository> localProvider) {
    this.localProvider = localProvider;
  }

  @Override
  public PersistOrders get() {
    // The repository is resolved on each call and a new PersistOrders is returned every time, so
    // nothing is cached by this factory.
    return newInstance(localProvider.get());
  }

  public static PersistOrders_Factory create(Provider<PersistableOrdersRepository> localProvider) {
    return new PersistOrders_Factory(localProvider);
  }

  public static PersistOrders newInstance(PersistableOrdersRepository local) {
    return new PersistOrders(local);
  }
}
