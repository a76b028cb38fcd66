/*
 * Creates TTPDataStoreManager objects for Dagger around a preferences DataStore. The provider is
 * kept, and each get() queries it again and wraps whatever DataStore it returns in a new manager.
 * newInstance skips the provider when the caller already has the DataStore.
 */
package com.callevik.android.features.taptopay.data.dataStore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TTPDataStoreManager_Factory implements Factory<TTPDataStoreManager> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public TTPDataStoreManager_Factory(Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public TTPDataStoreManager get() {
    return newInstance(dataStoreProvider.get());
  }

  public static TTPDataStoreManager_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new TTPDataStoreManager_Factory(dataStoreProvider);
  }

  public static TTPDataStoreManager newInstance(DataStore<Preferences> dataStore) {
    return new TTPDataStoreManager(dataStore);
  }
}
