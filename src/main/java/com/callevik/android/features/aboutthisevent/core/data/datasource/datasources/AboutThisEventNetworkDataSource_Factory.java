/*
 * Builds AboutThisEventNetworkDataSource objects for the dependency graph: get pulls an
 * AboutThisEventApi from the stored provider and hands it to newInstance, which calls the
 * constructor directly.
 */
package com.callevik.android.features.aboutthisevent.core.data.datasource.datasources;

import com.callevik.android.features.aboutthisevent.core.data.datasource.api.AboutThisEventApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutThisEventNetworkDataSource_Factory implements Factory<AboutThisEventNetworkDataSource> {
  private final Provider<AboutThisEventApi> apiProvider;

  public AboutThisEventNetworkDataSource_Factory(Provider<AboutThisEventApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AboutThisEventNetworkDataSource get() {
    // Every call builds a new data source, and apiProvider.get() runs first, so the scoping of
    // that provider decides whether the API object is shared between data sources.
    return newInstance(apiProvider.get());
  }

  public static AboutThisEventNetworkDataSource_Factory create(
      Provider<AboutThisEventApi> apiProvider) {
    return new AboutThisEventNetworkDataSource_Factory(apiProvider);
  }

  public static AboutThisEventNetworkDataSource newInstance(AboutThisEventApi api) {
    return new AboutThisEventNetworkDataSource(api);
  }
}
