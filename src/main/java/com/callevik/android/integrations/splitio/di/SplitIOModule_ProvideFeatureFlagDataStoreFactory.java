/*
 * Supplies the FeatureFlagDataSource by passing a preferences DataStore, a Logger and the set of
 * FeatureFlag values to SplitIOModule.provideFeatureFlagDataStore. The three providers are read in
 * that order on each get() call, and the module's result is null-checked before it is returned.
 * The method names say data store, but the declared return type is the FeatureFlagDataSource
 * interface, so callers see only that interface.
 */
package com.callevik.android.integrations.splitio.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import com.callevik.android.configuration.featureflag.datasource.FeatureFlagDataSource;
import com.callevik.android.configuration.featureflag.model.FeatureFlag;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SplitIOModule_ProvideFeatureFlagDataStoreFactory implements Factory<FeatureFlagDataSource> {
  private final SplitIOModule module;

  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Read on every get() call; the set is handed to the module unchanged.
   */
  private final Provider<Set<FeatureFlag>> featureFlagsProvider;

  public SplitIOModule_ProvideFeatureFlagDataStoreFactory(SplitIOModule module,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Logger> loggerProvider,
      Provider<Set<FeatureFlag>> featureFlagsProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FeatureFlagDataSource get() {
    return provideFeatureFlagDataStore(module, dataStoreProvider.get(), loggerProvider.get(), featureFlagsProvider.get());
  }

  public static SplitIOModule_ProvideFeatureFlagDataStoreFactory create(SplitIOModule module,
      Provider<DataStore<Preferences>> dataStoreProvider, Provider<Logger> loggerProvider,
      Provider<Set<FeatureFlag>> featureFlagsProvider) {
    return new SplitIOModule_ProvideFeatureFlagDataStoreFactory(module, dataStoreProvider, loggerProvider, featureFlagsProvider);
  }

  public static FeatureFlagDataSource provideFeatureFlagDataStore(SplitIOModule instance,
      DataStore<Preferences> dataStore, Logger logger, Set<FeatureFlag> featureFlags) {
    // A null data source from the module turns into an immediate exception here instead of an
    // injected null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagDataStore(dataStore, logger, featureFlags));
  }
}
