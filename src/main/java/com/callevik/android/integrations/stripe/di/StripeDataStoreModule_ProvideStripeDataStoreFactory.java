/*
 * Supplies StripeDataStore by passing a Preferences DataStore, resolved from its provider, to
 * StripeDataStoreModule.provideStripeDataStore. The DataStore type comes from AndroidX DataStore,
 * which stores key-value preferences; the factory only forwards it and adds no state of its own.
 */
package com.callevik.android.integrations.stripe.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.android.integrations.stripe.data.datastore.StripeDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeDataStoreModule_ProvideStripeDataStoreFactory implements Factory<StripeDataStore> {
  private final StripeDataStoreModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public StripeDataStoreModule_ProvideStripeDataStoreFactory(StripeDataStoreModule module,
      Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public StripeDataStore get() {
    return provideStripeDataStore(module, dataStoreProvider.get());
  }

  public static StripeDataStoreModule_ProvideStripeDataStoreFactory create(
      StripeDataStoreModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new StripeDataStoreModule_ProvideStripeDataStoreFactory(module, dataStoreProvider);
  }

  public static StripeDataStore provideStripeDataStore(StripeDataStoreModule instance,
      DataStore<Preferences> dataStore) {
    // A null StripeDataStore from the module method raises a NullPointerException here instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeDataStore(dataStore));
  }
}
