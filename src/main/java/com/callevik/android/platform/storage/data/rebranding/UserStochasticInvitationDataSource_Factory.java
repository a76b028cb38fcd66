/*
 * Builds UserStochasticInvitationDataSource objects for Dagger from a Preferences DataStore. get()
 * takes the store from its provider and passes it to newInstance, which calls the constructor
 * directly with no null check between.
 */
package com.callevik.android.platform.storage.data.rebranding;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStochasticInvitationDataSource_Factory implements Factory<UserStochasticInvitationDataSource> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public UserStochasticInvitationDataSource_Factory(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public UserStochasticInvitationDataSource get() {
    // The provider is queried on every call, so each get() constructs a separate data source even
    // if the provider hands back the same store each time.
    return newInstance(dataStoreProvider.get());
  }

  public static UserStochasticInvitationDataSource_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider) {
    return new UserStochasticInvitationDataSource_Factory(dataStoreProvider);
  }

  /**
   * Static so callers that already hold a DataStore can build the data source without creating a
   * factory.
   */
  public static UserStochasticInvitationDataSource newInstance(DataStore<Preferences> dataStore) {
    return new UserStochasticInvitationDataSource(dataStore);
  }
}
