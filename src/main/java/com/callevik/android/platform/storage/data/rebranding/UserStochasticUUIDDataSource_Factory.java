/*
 * Builds UserStochasticUUIDDataSource objects for Dagger from a Preferences DataStore. get()
 * fetches the store from its provider and hands it to newInstance, which runs the constructor
 * directly.
 */
package com.callevik.android.platform.storage.data.rebranding;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStochasticUUIDDataSource_Factory implements Factory<UserStochasticUUIDDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserStochasticUUIDDataSource_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserStochasticUUIDDataSource get() {
    // Each call asks the provider again and constructs a new data source, so sharing happens only
    // if the provider returns the same store.
    return newInstance(dataStoreProvider.get());
  }

  public static UserStochasticUUIDDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserStochasticUUIDDataSource_Factory(dataStoreProvider);
  }

  public static UserStochasticUUIDDataSource newInstance(DataStore<Preferences> dataStore) {
    return new UserStochasticUUIDDataSource(dataStore);
  }
}
