/*
 * Obtains an AppStartsDataSource by calling MetricsDataStoreModule.provideAppStartsDataSource with
 * a DataStore<Preferences> from an injected provider. The same module instance serves every call,
 * while the data store is resolved anew on each get().
 */
package com.callevik.platform.metrics.data.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.platform.metrics.domain.AppStartsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsDataStoreModule_ProvideAppStartsDataSourceFactory implements Factory<AppStartsDataSource> {
  private final MetricsDataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public MetricsDataStoreModule_ProvideAppStartsDataSourceFactory(MetricsDataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppStartsDataSource get() {
    // Delegates to the static helper so direct callers and the provider path share the same null
    // check.
    return provideAppStartsDataSource(module, dataStoreProvider.get());
  }

  public static MetricsDataStoreModule_ProvideAppStartsDataSourceFactory create(
      MetricsDataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new MetricsDataStoreModule_ProvideAppStartsDataSourceFactory(module, dataStoreProvider);
  }

  public static AppStartsDataSource provideAppStartsDataSource(MetricsDataStoreModule instance,
      DataStore<Preferences> dataStore) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. A
    // null binding therefore fails here, at injection time, rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStartsDataSource(dataStore));
  }
}
