/*
 * Provides a ListingsDegradedEnabled built by FeatureFlagListingModule from a Logger and a
 * FeatureFlagsStore. get() resolves the Logger and then the store, passes both to the module
 * method, and guards against a null result. Each call repeats this, so a fresh module call happens
 * every time unless the binding is scoped elsewhere.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideListingsDegradedEnabledFactory implements Factory<ListingsDegradedEnabled> {
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideListingsDegradedEnabledFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ListingsDegradedEnabled get() {
    // Provider order here is Logger first, then store; an exception from the logger provider stops
    // the store from being requested.
    return provideListingsDegradedEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideListingsDegradedEnabledFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideListingsDegradedEnabledFactory(module, loggerProvider, storeProvider);
  }

  /**
   * A module that returns null makes this throw NullPointerException rather than hand null to the
   * dependent code.
   */
  public static ListingsDegradedEnabled provideListingsDegradedEnabled(
      FeatureFlagListingModule instance, Logger logger, FeatureFlagsStore store) {
    return Preconditions.checkNotNullFromProvides(instance.provideListingsDegradedEnabled(logger, store));
  }
}
