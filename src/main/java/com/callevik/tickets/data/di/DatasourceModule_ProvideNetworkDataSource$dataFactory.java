/*
 * Builds OrdersNetworkDataSource from an OrdersApi by delegating to the module's
 * provideNetworkDataSource$organizer. The OrdersApi it needs has the type that
 * ApiModule_ProvidesOrdersApiFactory supplies. The result is null-checked before it is returned.
 */
package com.callevik.tickets.data.di;

import com.callevik.attendee.features.tickets.datasources.OrdersNetworkDataSource;
import com.callevik.tickets.data.list.api.OrdersApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatasourceModule_ProvideNetworkDataSource$dataFactory implements Factory<OrdersNetworkDataSource> {
  /**
   * The module is kept because provideNetworkDataSource$organizer is an instance method and cannot
   * be called without it.
   */
  private final DatasourceModule module;

  private final Provider<OrdersApi> apiProvider;

  public DatasourceModule_ProvideNetworkDataSource$dataFactory(DatasourceModule module,
      Provider<OrdersApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public OrdersNetworkDataSource get() {
    // The API provider is resolved on every call, so each get returns whatever new data source the
    // module builds.
    return provideNetworkDataSource$data(module, apiProvider.get());
  }

  public static DatasourceModule_ProvideNetworkDataSource$dataFactory create(DatasourceModule module,
      Provider<OrdersApi> apiProvider) {
    return new DatasourceModule_ProvideNetworkDataSource$dataFactory(module, apiProvider);
  }

  public static OrdersNetworkDataSource provideNetworkDataSource$data(DatasourceModule instance,
      OrdersApi api) {
    // The static name ends in $data, while the module method ends in $organizer.
    // checkNotNullFromProvides throws if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkDataSource$organizer(api));
  }
}
