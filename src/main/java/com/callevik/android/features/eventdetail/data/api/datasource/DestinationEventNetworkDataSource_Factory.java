/*
 * Supplies DestinationEventNetworkDataSource objects. Each get call takes a DestinationEventApi
 * from the stored provider and passes it through newInstance to the constructor, so every call
 * yields a new data source. No null check is applied to the API value.
 */
package com.callevik.android.features.eventdetail.data.api.datasource;

import com.callevik.android.features.eventdetail.data.api.DestinationEventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationEventNetworkDataSource_Factory implements Factory<DestinationEventNetworkDataSource> {
  private final Provider<DestinationEventApi> apiProvider;

  public DestinationEventNetworkDataSource_Factory(Provider<DestinationEventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DestinationEventNetworkDataSource get() {
    // The provider is called on every get, so whether two data sources share one API object
    // depends on how that provider is scoped.
    return newInstance(apiProvider.get());
  }

  public static DestinationEventNetworkDataSource_Factory create(
      Provider<DestinationEventApi> apiProvider) {
    return new DestinationEventNetworkDataSource_Factory(apiProvider);
  }

  public static DestinationEventNetworkDataSource newInstance(DestinationEventApi api) {
    return new DestinationEventNetworkDataSource(api);
  }
}
