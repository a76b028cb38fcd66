/*
 * Builds AppStartsDataStore objects for Dagger around a DataStore<Preferences> obtained from an
 * injected Provider. get() resolves the provider and passes the store to newInstance, which calls
 * the constructor.
 */
package com.callevik.platform.metrics.data;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStartsDataStore_Factory implements Factory<AppStartsDataStore> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public AppStartsDataStore_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public AppStartsDataStore get() {
    // Each get() resolves the provider again, so any sharing of the underlying store comes from
    // that provider's binding, not from this factory.
    return newInstance(dataStoreProvider.get());
  }

  public static AppStartsDataStore_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new AppStartsDataStore_Factory(dataStoreProvider);
  }

  public static AppStartsDataStore newInstance(DataStore<Preferences> dataStore) {
    return new AppStartsDataStore(dataStore);
  }
}
