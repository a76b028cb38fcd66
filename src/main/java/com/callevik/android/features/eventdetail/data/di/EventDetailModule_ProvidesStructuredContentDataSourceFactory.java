/*
 * Produces a StructuredContentNetworkDataSource from an EventApi by delegating to
 * EventDetailModule.providesStructuredContentDataSource. A get() call pulls the API from its
 * provider, hands it to the module, and returns the non-null result. This output type is the input
 * that the StructuredContentRepository factory asks its provider for. That lets the two factories
 * chain: EventApi, then data source, then repository.
 */
package com.callevik.android.features.eventdetail.data.di;

import com.callevik.android.features.eventdetail.data.api.EventApi;
import com.callevik.android.features.eventdetail.data.api.datasource.StructuredContentNetworkDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvidesStructuredContentDataSourceFactory implements Factory<StructuredContentNetworkDataSource> {
  private final EventDetailModule module;

  private final Provider<EventApi> apiProvider;

  public EventDetailModule_ProvidesStructuredContentDataSourceFactory(EventDetailModule module,
      Provider<EventApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public StructuredContentNetworkDataSource get() {
    // The API provider is queried on every call, so this factory keeps no state beyond the module
    // and provider references.
    return providesStructuredContentDataSource(module, apiProvider.get());
  }

  public static EventDetailModule_ProvidesStructuredContentDataSourceFactory create(
      EventDetailModule module, Provider<EventApi> apiProvider) {
    return new EventDetailModule_ProvidesStructuredContentDataSourceFactory(module, apiProvider);
  }

  /**
   * A null return from the module becomes a NullPointerException here rather than propagating.
   */
  public static StructuredContentNetworkDataSource providesStructuredContentDataSource(
      EventDetailModule instance, EventApi api) {
    return Preconditions.checkNotNullFromProvides(instance.providesStructuredContentDataSource(api));
  }
}
