/*
 * Builds an OrdersRepository on top of an OrdersNetworkDataSource by calling the module's
 * provideNetworkRepository$organizer. The same OrdersRepository type is also produced by the local
 * repository factory, so the choice between them for a consumer is made outside these factories. A
 * null result is rejected.
 */
package com.callevik.tickets.data.di;

import com.callevik.attendee.features.tickets.datasources.OrdersNetworkDataSource;
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNetworkRepository$dataFactory implements Factory<OrdersRepository> {
  /**
   * The module is stored because provideNetworkRepository$organizer is an instance method and
   * needs it.
   */
  private final RepositoryModule module;

  private final Provider<OrdersNetworkDataSource> networkProvider;

  public RepositoryModule_ProvideNetworkRepository$dataFactory(RepositoryModule module,
      Provider<OrdersNetworkDataSource> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public OrdersRepository get() {
    // The network data source is resolved on every get, so each call yields a new repository from
    // the module.
    return provideNetworkRepository$data(module, networkProvider.get());
  }

  public static RepositoryModule_ProvideNetworkRepository$dataFactory create(
      RepositoryModule module, Provider<OrdersNetworkDataSource> networkProvider) {
    return new RepositoryModule_ProvideNetworkRepository$dataFactory(module, networkProvider);
  }

  public static OrdersRepository provideNetworkRepository$data(RepositoryModule instance,
      OrdersNetworkDataSource network) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkRepository$organizer(network));
  }
}
