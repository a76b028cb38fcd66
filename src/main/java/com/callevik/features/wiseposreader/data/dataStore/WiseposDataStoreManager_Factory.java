/*
 * Supplies WiseposDataStoreManager instances to Dagger: get() takes a preferences DataStore from
 * the injected provider and hands it to newInstance, which calls the manager's constructor. create
 * builds the factory itself from a provider, and newInstance can be called directly when the
 * DataStore is already at hand.
 */
package com.callevik.features.wiseposreader.data.dataStore;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiseposDataStoreManager_Factory implements Factory<WiseposDataStoreManager> {
  private final Provider<DataStore<Preferences>> wiseposDataStoreProvider;

  public WiseposDataStoreManager_Factory(
      Provider<DataStore<Preferences>> wiseposDataStoreProvider) {
    this.wiseposDataStoreProvider = wiseposDataStoreProvider;
  }

  @Override
  public WiseposDataStoreManager get() {
    // Nothing is cached here: every call yields a new manager.
    return newInstance(wiseposDataStoreProvider.get());
  }

  public static WiseposDataStoreManager_Factory create(
      Provider<DataStore<Preferences>> wiseposDataStoreProvider) {
    return new WiseposDataStoreManager_Factory(wiseposDataStoreProvider);
  }

  public static WiseposDataStoreManager newInstance(
      DataStore<Preferences> wiseposDataStore) {
    return new WiseposDataStoreManager(wiseposDataStore);
  }
}
