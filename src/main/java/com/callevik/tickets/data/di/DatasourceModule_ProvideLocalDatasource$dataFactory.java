/*
 * Turns an OrdersDao from the graph into an OrdersLocalDataSource by calling the module's
 * provideLocalDatasource$organizer. get resolves the DAO and then goes through the static helper.
 * The static helper is usable on its own and rejects a null result.
 */
package com.callevik.tickets.data.di;

import com.callevik.attendee.features.tickets.local.datasources.OrdersDao;
import com.callevik.attendee.features.tickets.local.datasources.OrdersLocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_ProvideLocalDatasource$dataFactory implements Factory<OrdersLocalDataSource> {
  /**
   * This field is needed because the delegated method is an instance method of DatasourceModule.
   */
  private final DatasourceModule module;

  private final Provider<OrdersDao> daoProvider;

  public DatasourceModule_ProvideLocalDatasource$dataFactory(DatasourceModule module,
      Provider<OrdersDao> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public OrdersLocalDataSource get() {
    // Each get resolves the DAO again and asks the module for a new data source, so this factory
    // does not hold a shared instance.
    return provideLocalDatasource$data(module, daoProvider.get());
  }

  public static DatasourceModule_ProvideLocalDatasource$dataFactory create(DatasourceModule module,
      Provider<OrdersDao> daoProvider) {
    return new DatasourceModule_ProvideLocalDatasource$dataFactory(module, daoProvider);
  }

  public static OrdersLocalDataSource provideLocalDatasource$data(DatasourceModule instance,
      OrdersDao dao) {
    // The helper is named with $data, but it calls the module method
    // provideLocalDatasource$organizer, so renaming either one means updating this call.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDatasource$organizer(dao));
  }
}
