/*
 * Creates FeatureFlagDataSourceImpl from three injected inputs: a preferences DataStore, a Logger
 * and a map of FeatureFlag values keyed by string. get() resolves the three providers in argument
 * order (DataStore, then Logger, then the flag map) because Java evaluates arguments left to
 * right. It then calls the constructor directly through newInstance.
 */
package com.callevik.android.configuration.featureflag.datasource;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.android.configuration.featureflag.model.FeatureFlag;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class FeatureFlagDataSourceImpl_Factory implements Factory<FeatureFlagDataSourceImpl> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the flag definitions as a String-keyed map. The map is passed to the constructor as
   * the provider returns it, with no filtering or checking in this factory.
   */
  private final Provider<Map<String, FeatureFlag>> flagsProvider;

  public FeatureFlagDataSourceImpl_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<Logger> loggerProvider, Provider<Map<String, FeatureFlag>> flagsProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public FeatureFlagDataSourceImpl get() {
    // If the DataStore provider throws, the Logger and flag-map providers are never called,
    // because their arguments come later in the call.
    return newInstance(dataStoreProvider.get(), loggerProvider.get(), flagsProvider.get());
  }

  public static FeatureFlagDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Logger> loggerProvider,
      Provider<Map<String, FeatureFlag>> flagsProvider) {
    return new FeatureFlagDataSourceImpl_Factory(dataStoreProvider, loggerProvider, flagsProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies. No null checks are
   * made here, so whatever is passed reaches the constructor unchanged.
   */
  public static FeatureFlagDataSourceImpl newInstance(DataStore<Preferences> dataStore,
      Logger logger, Map<String, FeatureFlag> flags) {
    return new FeatureFlagDataSourceImpl(dataStore, logger, flags);
  }
}
