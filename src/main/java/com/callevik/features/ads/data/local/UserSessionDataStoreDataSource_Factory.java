/*
 * Builds UserSessionDataStoreDataSource for Dagger by handing it a preferences DataStore taken
 * from the held provider.
 */
package com.callevik.features.ads.data.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionDataStoreDataSource_Factory implements Factory<UserSessionDataStoreDataSource> {
  /**
   * Typed as DataStore<Preferences>, the Jetpack key-value store; whichever binding supplies that
   * type feeds every data source this factory makes.
   */
  private final Provider<DataStore<Preferences>> dataSourceProvider;

  public UserSessionDataStoreDataSource_Factory(
      Provider<DataStore<Preferences>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UserSessionDataStoreDataSource get() {
    // The provider is called on each invocation, so whether the DataStore is shared depends on
    // that provider.
    return newInstance(dataSourceProvider.get());
  }

  public static UserSessionDataStoreDataSource_Factory create(
      Provider<DataStore<Preferences>> dataSourceProvider) {
    return new UserSessionDataStoreDataSource_Factory(dataSourceProvider);
  }

  public static UserSessionDataStoreDataSource newInstance(
      DataStore<Preferences> dataSource) {
    return new UserSessionDataStoreDataSource(dataSource);
  }
}
