/*
 * Builds FeatureFlagDataStore objects from three providers: a preferences DataStore, an Android
 * Context and a Logger. get() reads each provider once per call and passes the values to
 * newInstance, which calls the constructor; create is the static way to assemble the factory from
 * providers.
 */
package com.callevik.android.integrations.splitio;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagDataStore_Factory implements Factory<FeatureFlagDataStore> {
  private final Provider<DataStore<Preferences>> preferencesDataStoreProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public FeatureFlagDataStore_Factory(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.preferencesDataStoreProvider = preferencesDataStoreProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureFlagDataStore get() {
    // Nothing is cached here, so each call yields a new FeatureFlagDataStore, though the DataStore
    // inside it may be shared if its provider returns the same object.
    return newInstance(preferencesDataStoreProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static FeatureFlagDataStore_Factory create(
      Provider<DataStore<Preferences>> preferencesDataStoreProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new FeatureFlagDataStore_Factory(preferencesDataStoreProvider, contextProvider, loggerProvider);
  }

  public static FeatureFlagDataStore newInstance(DataStore<Preferences> preferencesDataStore,
      Context context, Logger logger) {
    return new FeatureFlagDataStore(preferencesDataStore, context, logger);
  }
}
