/*
 * Produces StructuredContentNetworkDataSource objects backed by an EventApi. Each get call takes
 * an EventApi from the stored provider and hands it to newInstance, which calls the constructor,
 * so each call returns a new data source. The static methods allow wiring a factory or building a
 * data source directly.
 */
package com.callevik.android.features.eventdetail.data.api.datasource;

import com.callevik.android.features.eventdetail.data.api.EventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StructuredContentNetworkDataSource_Factory implements Factory<StructuredContentNetworkDataSource> {
  private final Provider<EventApi> apiProvider;

  public StructuredContentNetworkDataSource_Factory(Provider<EventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public StructuredContentNetworkDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static StructuredContentNetworkDataSource_Factory create(
      Provider<EventApi> apiProvider) {
    return new StructuredContentNetworkDataSource_Factory(apiProvider);
  }

  public static StructuredContentNetworkDataSource newInstance(EventApi api) {
    return new StructuredContentNetworkDataSource(api);
  }
}
