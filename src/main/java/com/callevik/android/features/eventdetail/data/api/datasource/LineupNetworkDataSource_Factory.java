/*
 * Creates LineupNetworkDataSource objects on request. get obtains a LineupApi from the stored
 * provider and passes it to newInstance, which invokes the constructor, so each call returns a
 * separate data source. The static create wraps a provider in a new factory.
 */
package com.callevik.android.features.eventdetail.data.api.datasource;

import com.callevik.android.features.eventdetail.data.api.LineupApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LineupNetworkDataSource_Factory implements Factory<LineupNetworkDataSource> {
  private final Provider<LineupApi> apiProvider;

  public LineupNetworkDataSource_Factory(Provider<LineupApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LineupNetworkDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static LineupNetworkDataSource_Factory create(Provider<LineupApi> apiProvider) {
    return new LineupNetworkDataSource_Factory(apiProvider);
  }

  public static LineupNetworkDataSource newInstance(LineupApi api) {
    return new LineupNetworkDataSource(api);
  }
}
