/*
 * Builds the BffRepository by handing a BffNetworkDataSource to
 * EventDetailModule.provideBffRepository. Each get asks the data-source provider for a value and
 * calls the module with it. The result is checked for null before it is returned. The module is
 * stored once and reused.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.datasource.BffNetworkDataSource;
import com.callevik.android.features.eventdetail.domain.repository.BffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvideBffRepositoryFactory implements Factory<BffRepository> {
  private final EventDetailModule module;

  private final Provider<BffNetworkDataSource> dataSourceProvider;

  public EventDetailModule_ProvideBffRepositoryFactory(EventDetailModule module,
      Provider<BffNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BffRepository get() {
    // Obtaining the data source can in turn build a BffApi and its Retrofit inputs, depending on
    // how the provider chain is wired.
    return provideBffRepository(module, dataSourceProvider.get());
  }

  public static EventDetailModule_ProvideBffRepositoryFactory create(EventDetailModule module,
      Provider<BffNetworkDataSource> dataSourceProvider) {
    return new EventDetailModule_ProvideBffRepositoryFactory(module, dataSourceProvider);
  }

  public static BffRepository provideBffRepository(EventDetailModule instance,
      BffNetworkDataSource dataSource) {
    // A null repository from the module throws here, not later at the point where it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideBffRepository(dataSource));
  }
}
