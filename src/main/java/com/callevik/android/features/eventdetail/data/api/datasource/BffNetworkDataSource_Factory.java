/*
 * Builds a BffNetworkDataSource whenever get is called. get pulls a BffApi from the stored
 * provider and passes it to newInstance, which calls the data source's constructor, so each get
 * returns a new instance. The static create and newInstance let callers wire a factory or build a
 * data source without one.
 */
package com.callevik.android.features.eventdetail.data.api.datasource;

import com.callevik.android.features.eventdetail.data.api.BffApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BffNetworkDataSource_Factory implements Factory<BffNetworkDataSource> {
  private final Provider<BffApi> apiProvider;

  public BffNetworkDataSource_Factory(Provider<BffApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BffNetworkDataSource get() {
    return newInstance(apiProvider.get());
  }

  public static BffNetworkDataSource_Factory create(Provider<BffApi> apiProvider) {
    return new BffNetworkDataSource_Factory(apiProvider);
  }

  public static BffNetworkDataSource newInstance(BffApi api) {
    return new BffNetworkDataSource(api);
  }
}
