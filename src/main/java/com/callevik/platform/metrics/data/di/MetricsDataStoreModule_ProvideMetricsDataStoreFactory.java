/*
 * Obtains a MetricsDataStore by calling MetricsDataStoreModule.provideMetricsDataStore with a
 * DataStore<Preferences> and a Develytics, each from its own injected provider. The module
 * instance is kept for every call. get() resolves both providers and routes them through a static
 * helper that rejects a null result.
 */
package com.callevik.platform.metrics.data.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.android.analytics.Develytics;
import com.callevik.platform.metrics.domain.MetricsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsDataStoreModule_ProvideMetricsDataStoreFactory implements Factory<MetricsDataStore> {
  private final MetricsDataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Develytics> develyticsProvider;

  public MetricsDataStoreModule_ProvideMetricsDataStoreFactory(MetricsDataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Develytics> develyticsProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public MetricsDataStore get() {
    // Providers are resolved in parameter order, data store then Develytics, on every call;
    // nothing is cached between calls.
    return provideMetricsDataStore(module, dataStoreProvider.get(), develyticsProvider.get());
  }

  public static MetricsDataStoreModule_ProvideMetricsDataStoreFactory create(
      MetricsDataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Develytics> develyticsProvider) {
    return new MetricsDataStoreModule_ProvideMetricsDataStoreFactory(module, dataStoreProvider, develyticsProvider);
  }

  public static MetricsDataStore provideMetricsDataStore(MetricsDataStoreModule instance,
      DataStore<Preferences> dataStore, Develytics develytics) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // the failure points at this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsDataStore(dataStore, develytics));
  }
}
