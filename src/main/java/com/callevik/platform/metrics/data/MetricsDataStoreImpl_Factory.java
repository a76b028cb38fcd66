/*
 * Builds MetricsDataStoreImpl objects for Dagger from two injected providers, one for
 * DataStore<Preferences> and one for Develytics. create stores both in a factory. get() resolves
 * each and passes them, in that order, to newInstance, which calls the two-argument constructor.
 */
package com.callevik.platform.metrics.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.android.analytics.Develytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricsDataStoreImpl_Factory implements Factory<MetricsDataStoreImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Develytics> develyticsProvider;

  public MetricsDataStoreImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Develytics> develyticsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public MetricsDataStoreImpl get() {
    // The data store is resolved before Develytics, matching newInstance's parameter order; both
    // are queried afresh on every call.
    return newInstance(dataStoreProvider.get(), develyticsProvider.get());
  }

  public static MetricsDataStoreImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Develytics> develyticsProvider) {
    return new MetricsDataStoreImpl_Factory(dataStoreProvider, develyticsProvider);
  }

  public static MetricsDataStoreImpl newInstance(DataStore<Preferences> dataStore,
      Develytics develytics) {
    return new MetricsDataStoreImpl(dataStore, develytics);
  }
}
