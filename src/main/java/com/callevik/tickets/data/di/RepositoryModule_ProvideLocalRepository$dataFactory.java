/*
 * Builds an OrdersRepository backed by an OrdersLocalDataSource through the module's
 * provideLocalRepository$organizer. The network repository factory in this package yields the same
 * OrdersRepository type, so the choice between them for a consumer is made outside these
 * factories. The result is null-checked.
 */
package com.callevik.tickets.data.di;

import com.callevik.attendee.features.tickets.local.datasources.OrdersLocalDataSource;
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideLocalRepository$dataFactory implements Factory<OrdersRepository> {
  /**
   * The module is held because the repository is built by one of its instance methods.
   */
  private final RepositoryModule module;

  private final Provider<OrdersLocalDataSource> localProvider;

  public RepositoryModule_ProvideLocalRepository$dataFactory(RepositoryModule module,
      Provider<OrdersLocalDataSource> localProvider) {
    this.module = module;
    this.localProvider = localProvider;
  }

  @Override
  public OrdersRepository get() {
    // Each get resolves the local data source again and returns a new repository from the module.
    return provideLocalRepository$data(module, localProvider.get());
  }

  public static RepositoryModule_ProvideLocalRepository$dataFactory create(RepositoryModule module,
      Provider<OrdersLocalDataSource> localProvider) {
    return new RepositoryModule_ProvideLocalRepository$dataFactory(module, localProvider);
  }

  public static OrdersRepository provideLocalRepository$data(RepositoryModule instance,
      OrdersLocalDataSource local) {
    // The helper's name ends in $data, but it calls provideLocalRepository$organizer, and it
    // throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalRepository$organizer(local));
  }
}
