/*
 * Builds TrackRepeatedDeeplinks by calling its constructor with a MetricsDataStore taken from a
 * Provider. get() resolves the store on each call and delegates to newInstance, so every get()
 * returns a newly constructed object.
 */
package com.callevik.platform.metrics.domain.usecase;

import com.callevik.platform.metrics.domain.MetricsDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackRepeatedDeeplinks_Factory implements Factory<TrackRepeatedDeeplinks> {
  private final Provider<MetricsDataStore> dataStoreProvider;

  public TrackRepeatedDeeplinks_Factory(Provider<MetricsDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TrackRepeatedDeeplinks get() {
    return newInstance(dataStoreProvider.get());
  }

  public static TrackRepeatedDeeplinks_Factory create(
      Provider<MetricsDataStore> dataStoreProvider) {
    return new TrackRepeatedDeeplinks_Factory(dataStoreProvider);
  }

  // Lets callers that already hold a MetricsDataStore skip the Provider; the argument is not
  // checked for null.
  public static TrackRepeatedDeeplinks newInstance(MetricsDataStore dataStore) {
    return new TrackRepeatedDeeplinks(dataStore);
  }
}
