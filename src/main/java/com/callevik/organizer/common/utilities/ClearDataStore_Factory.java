/*
 * Builds ClearDataStore objects for Dagger from three providers: a WiseposDataStoreManager, a
 * TTPDataStoreManager and a MultiSessionRepository. get() asks each provider for a value on every
 * call and passes all three to newInstance. Because newInstance uses new, each call yields a fresh
 * ClearDataStore, even when the providers hand back shared objects. create() wraps the
 * constructor. newInstance() lets callers that already hold the three dependencies skip the
 * providers.
 */
package com.callevik.organizer.common.utilities;

import com.callevik.android.features.taptopay.data.dataStore.TTPDataStoreManager;
import com.callevik.features.wiseposreader.data.dataStore.WiseposDataStoreManager;
import com.callevik.organizer.multisession.domain.repository.MultiSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearDataStore_Factory implements Factory<ClearDataStore> {
  private final Provider<WiseposDataStoreManager> wiseposDataStoreProvider;

  private final Provider<TTPDataStoreManager> ttpDataStoreProvider;

  private final Provider<MultiSessionRepository> multiSessionRepositoryProvider;

  public ClearDataStore_Factory(Provider<WiseposDataStoreManager> wiseposDataStoreProvider,
      Provider<TTPDataStoreManager> ttpDataStoreProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider) {
    this.wiseposDataStoreProvider = wiseposDataStoreProvider;
    this.ttpDataStoreProvider = ttpDataStoreProvider;
    this.multiSessionRepositoryProvider = multiSessionRepositoryProvider;
  }

  @Override
  public ClearDataStore get() {
    // Java evaluates arguments left to right, so the providers are queried in a fixed order: the
    // Wisepos manager first, then the TTP manager, then the repository.
    return newInstance(wiseposDataStoreProvider.get(), ttpDataStoreProvider.get(), multiSessionRepositoryProvider.get());
  }

  public static ClearDataStore_Factory create(
      Provider<WiseposDataStoreManager> wiseposDataStoreProvider,
      Provider<TTPDataStoreManager> ttpDataStoreProvider,
      Provider<MultiSessionRepository> multiSessionRepositoryProvider) {
    return new ClearDataStore_Factory(wiseposDataStoreProvider, ttpDataStoreProvider, multiSessionRepositoryProvider);
  }

  public static ClearDataStore newInstance(WiseposDataStoreManager wiseposDataStore,
      TTPDataStoreManager ttpDataStore, MultiSessionRepository multiSessionRepository) {
    return new ClearDataStore(wiseposDataStore, ttpDataStore, multiSessionRepository);
  }
}
