/*
 * Yields IsHierarchyThirdExperimentEnabled through FeatureFlagListingModule, using a Logger and a
 * FeatureFlagsStore. The module and both providers are stored unchanged at construction. On get,
 * both providers are resolved and passed to the static provideIsHierarchyThirdExperimentEnabled,
 * which calls the module and refuses a null result. That static entry point can be called directly
 * when both objects are already at hand.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideIsHierarchyThirdExperimentEnabledFactory implements Factory<IsHierarchyThirdExperimentEnabled> {
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideIsHierarchyThirdExperimentEnabledFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsHierarchyThirdExperimentEnabled get() {
    // The Logger provider is resolved first and the store provider second, and the module method
    // is called again on every request.
    return provideIsHierarchyThirdExperimentEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideIsHierarchyThirdExperimentEnabledFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideIsHierarchyThirdExperimentEnabledFactory(module, loggerProvider, storeProvider);
  }

  public static IsHierarchyThirdExperimentEnabled provideIsHierarchyThirdExperimentEnabled(
      FeatureFlagListingModule instance, Logger logger, FeatureFlagsStore store) {
    // Converts a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIsHierarchyThirdExperimentEnabled(logger, store));
  }
}
