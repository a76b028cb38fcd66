/*
 * Builds ReaderDataStore objects for Dagger. It takes a preferences DataStore from an injected
 * provider and passes it to the ReaderDataStore constructor. The static create and newInstance
 * methods let a caller build the factory, or the object itself, directly without going through
 * get().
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
public final class ReaderDataStore_Factory implements Factory<ReaderDataStore> {
  private final Provider<DataStore<Preferences>> readerDataStoreProvider;

  public ReaderDataStore_Factory(
      Provider<DataStore<Preferences>> readerDataStoreProvider) {
    this.readerDataStoreProvider = readerDataStoreProvider;
  }

  @Override
  public ReaderDataStore get() {
    // Each call asks the provider again and constructs a new ReaderDataStore.
    return newInstance(readerDataStoreProvider.get());
  }

  public static ReaderDataStore_Factory create(
      Provider<DataStore<Preferences>> readerDataStoreProvider) {
    return new ReaderDataStore_Factory(readerDataStoreProvider);
  }

  public static ReaderDataStore newInstance(DataStore<Preferences> readerDataStore) {
    return new ReaderDataStore(readerDataStore);
  }
}
