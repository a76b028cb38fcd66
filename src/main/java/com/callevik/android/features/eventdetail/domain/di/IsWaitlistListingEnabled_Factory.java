/*
 * Builds an IsWaitlistListingEnabled by calling its constructor with a Logger and a
 * FeatureFlagsStore drawn from two providers. Unlike the module-based factory for the same type,
 * no module is consulted and no null check is needed, since a constructor always returns an
 * object. Each get() creates a new instance.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsWaitlistListingEnabled_Factory implements Factory<IsWaitlistListingEnabled> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public IsWaitlistListingEnabled_Factory(Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsWaitlistListingEnabled get() {
    // The Logger is resolved before the store, matching the constructor's parameter order.
    return newInstance(loggerProvider.get(), storeProvider.get());
  }

  public static IsWaitlistListingEnabled_Factory create(Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new IsWaitlistListingEnabled_Factory(loggerProvider, storeProvider);
  }

  public static IsWaitlistListingEnabled newInstance(Logger logger, FeatureFlagsStore store) {
    return new IsWaitlistListingEnabled(logger, store);
  }
}
