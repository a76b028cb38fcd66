/*
 * Builds AbandonCartRepositoryImpl objects for injection by resolving an AbandonCartDataStore and
 * passing it to the repository constructor. This puts the repository one step after the data store
 * in the cart dependency chain.
 */
package com.callevik.features.cart.data.repository;

import com.callevik.features.cart.data.AbandonCartDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbandonCartRepositoryImpl_Factory implements Factory<AbandonCartRepositoryImpl> {
  private final Provider<AbandonCartDataStore> abandonCartDataStoreProvider;

  public AbandonCartRepositoryImpl_Factory(
      Provider<AbandonCartDataStore> abandonCartDataStoreProvider) {
    this.abandonCartDataStoreProvider = abandonCartDataStoreProvider;
  }

  @Override
  public AbandonCartRepositoryImpl get() {
    // A new repository is built on every call; the data store it receives is whatever its provider
    // returns, shared or fresh.
    return newInstance(abandonCartDataStoreProvider.get());
  }

  public static AbandonCartRepositoryImpl_Factory create(
      Provider<AbandonCartDataStore> abandonCartDataStoreProvider) {
    return new AbandonCartRepositoryImpl_Factory(abandonCartDataStoreProvider);
  }

  public static AbandonCartRepositoryImpl newInstance(AbandonCartDataStore abandonCartDataStore) {
    return new AbandonCartRepositoryImpl(abandonCartDataStore);
  }
}
