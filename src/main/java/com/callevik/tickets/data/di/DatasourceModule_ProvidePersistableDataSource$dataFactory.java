/*
 * Produces a PersistableOrdersRepository from an OrdersLocalDataSource, which is the type that the
 * local data source factory in this package yields. get resolves the data source and calls the
 * module's providePersistableDataSource$organizer through the static helper. The helper throws if
 * the module gives back null.
 */
package com.callevik.tickets.data.di;

import com.callevik.attendee.features.tickets.local.datasources.OrdersLocalDataSource;
import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_ProvidePersistableDataSource$dataFactory implements Factory<PersistableOrdersRepository> {
  /**
   * The module instance is stored because the repository is built by one of its instance methods.
   */
  private final DatasourceModule module;

  private final Provider<OrdersLocalDataSource> dataSourceProvider;

  public DatasourceModule_ProvidePersistableDataSource$dataFactory(DatasourceModule module,
      Provider<OrdersLocalDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PersistableOrdersRepository get() {
    // The data source provider is asked again on each get, so repeated calls produce separate
    // repositories unless the provider itself returns a shared object.
    return providePersistableDataSource$data(module, dataSourceProvider.get());
  }

  public static DatasourceModule_ProvidePersistableDataSource$dataFactory create(
      DatasourceModule module, Provider<OrdersLocalDataSource> dataSourceProvider) {
    return new DatasourceModule_ProvidePersistableDataSource$dataFactory(module, dataSourceProvider);
  }

  public static PersistableOrdersRepository providePersistableDataSource$data(
      DatasourceModule instance, OrdersLocalDataSource dataSource) {
    // Calling this helper directly skips the providers but still applies the null check on the
    // module's result.
    return Preconditions.checkNotNullFromProvides(instance.providePersistableDataSource$organizer(dataSource));
  }
}
