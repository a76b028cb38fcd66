/*
 * Supplies DestinationEventNetworkDataSource through
 * EventDetailModule.provideDestinationEventDataSource, passing a DestinationEventApi from the
 * stored provider. DestinationEventNetworkDataSource_Factory builds the same type by calling the
 * constructor directly. This path instead goes through the module method and a non-null check.
 * Each get calls the module again.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.DestinationEventApi;
import com.callevik.android.features.eventdetail.data.api.datasource.DestinationEventNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvideDestinationEventDataSourceFactory implements Factory<DestinationEventNetworkDataSource> {
  private final EventDetailModule module;

  private final Provider<DestinationEventApi> apiProvider;

  public EventDetailModule_ProvideDestinationEventDataSourceFactory(EventDetailModule module,
      Provider<DestinationEventApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public DestinationEventNetworkDataSource get() {
    // The API is requested first, so a failure in the provider stops the call before the module
    // method runs.
    return provideDestinationEventDataSource(module, apiProvider.get());
  }

  public static EventDetailModule_ProvideDestinationEventDataSourceFactory create(
      EventDetailModule module, Provider<DestinationEventApi> apiProvider) {
    return new EventDetailModule_ProvideDestinationEventDataSourceFactory(module, apiProvider);
  }

  public static DestinationEventNetworkDataSource provideDestinationEventDataSource(
      EventDetailModule instance, DestinationEventApi api) {
    // checkNotNullFromProvides makes a null from the module fail here instead of being handed to
    // the repository binding.
    return Preconditions.checkNotNullFromProvides(instance.provideDestinationEventDataSource(api));
  }
}
