/*
 * Obtains a DataStore<Preferences> by calling MetricsDataStoreModule.provideAppStartsDataStore
 * with a Context from an injected provider. The module instance is fixed at construction, and the
 * context is resolved on each get().
 */
package com.callevik.platform.metrics.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsDataStoreModule_ProvideAppStartsDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final MetricsDataStoreModule module;

  private final Provider<Context> contextProvider;

  public MetricsDataStoreModule_ProvideAppStartsDataStoreFactory(MetricsDataStoreModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // A fresh Context is pulled from the provider per call and handed to the module through the
    // static helper.
    return provideAppStartsDataStore(module, contextProvider.get());
  }

  public static MetricsDataStoreModule_ProvideAppStartsDataStoreFactory create(
      MetricsDataStoreModule module,
      Provider<Context> contextProvider) {
    return new MetricsDataStoreModule_ProvideAppStartsDataStoreFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideAppStartsDataStore(MetricsDataStoreModule instance,
      Context context) {
    // A null from the module method raises NullPointerException here instead of reaching consumers
    // of the data store.
    return Preconditions.checkNotNullFromProvides(instance.provideAppStartsDataStore(context));
  }
}
