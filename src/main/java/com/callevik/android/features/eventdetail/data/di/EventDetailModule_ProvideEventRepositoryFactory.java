/*
 * Creates a DestinationEventRepository by passing a DestinationEventNetworkDataSource to
 * EventDetailModule.provideEventRepository. The data source comes from a provider that is asked on
 * every get. The module's result is checked for null. The chain runs from a DestinationEventApi
 * through the data source to this repository.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.datasource.DestinationEventNetworkDataSource;
import com.callevik.android.features.eventdetail.domain.repository.DestinationEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvideEventRepositoryFactory implements Factory<DestinationEventRepository> {
  private final EventDetailModule module;

  private final Provider<DestinationEventNetworkDataSource> dataSourceProvider;

  public EventDetailModule_ProvideEventRepositoryFactory(EventDetailModule module,
      Provider<DestinationEventNetworkDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public DestinationEventRepository get() {
    // The data source is obtained before the module method runs, so a failing provider stops the
    // call before any repository is built.
    return provideEventRepository(module, dataSourceProvider.get());
  }

  public static EventDetailModule_ProvideEventRepositoryFactory create(EventDetailModule module,
      Provider<DestinationEventNetworkDataSource> dataSourceProvider) {
    return new EventDetailModule_ProvideEventRepositoryFactory(module, dataSourceProvider);
  }

  public static DestinationEventRepository provideEventRepository(EventDetailModule instance,
      DestinationEventNetworkDataSource dataSource) {
    // A null repository from the module throws at this point, so consumers of this binding always
    // receive a non-null reference.
    return Preconditions.checkNotNullFromProvides(instance.provideEventRepository(dataSource));
  }
}
