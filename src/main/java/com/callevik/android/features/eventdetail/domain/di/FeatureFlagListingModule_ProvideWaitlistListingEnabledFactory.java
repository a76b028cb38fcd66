/*
 * Supplies an IsWaitlistListingEnabled through
 * FeatureFlagListingModule.provideWaitlistListingEnabled, feeding it a Logger and a
 * FeatureFlagsStore. This is a second way to obtain the type: IsWaitlistListingEnabled_Factory
 * builds it directly through its constructor with the same two inputs. Here the module decides
 * what to return, and the result is null-checked.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideWaitlistListingEnabledFactory implements Factory<IsWaitlistListingEnabled> {
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideWaitlistListingEnabledFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsWaitlistListingEnabled get() {
    // Both dependencies are fetched on every call, Logger before store, and nothing is kept
    // between calls.
    return provideWaitlistListingEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideWaitlistListingEnabledFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideWaitlistListingEnabledFactory(module, loggerProvider, storeProvider);
  }

  /**
   * This helper throws NullPointerException if the module method returns null.
   */
  public static IsWaitlistListingEnabled provideWaitlistListingEnabled(
      FeatureFlagListingModule instance, Logger logger, FeatureFlagsStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideWaitlistListingEnabled(logger, store));
  }
}
