/*
 * Builds an IsAgeSignalsEnabled value for injection. It resolves a Logger and a FeatureFlagsStore
 * from their providers and hands both, with the held module, to the module's
 * provideIsAgeSignalsEnabled. Each get() fetches both dependencies again and calls the module
 * again, so this class keeps no result between calls.
 */
package com.callevik.platform.agesignals.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory implements Factory<IsAgeSignalsEnabled> {
  private final FeatureFlagModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory(FeatureFlagModule module,
      Provider<Logger> loggerProvider, Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsAgeSignalsEnabled get() {
    // The logger is resolved before the store, matching the parameter order of the provides
    // method.
    return provideIsAgeSignalsEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory create(FeatureFlagModule module,
      Provider<Logger> loggerProvider, Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagModule_ProvideIsAgeSignalsEnabledFactory(module, loggerProvider, storeProvider);
  }

  public static IsAgeSignalsEnabled provideIsAgeSignalsEnabled(FeatureFlagModule instance,
      Logger logger, FeatureFlagsStore store) {
    // A null result from the module is turned into an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideIsAgeSignalsEnabled(logger, store));
  }
}
