/*
 * Builds IsShowingRepeatingEventsEnabled objects by calling its constructor directly with a Logger
 * and a FeatureFlagsStore taken from injected providers. No null check is applied here because a
 * constructor call cannot yield null.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsShowingRepeatingEventsEnabled_Factory implements Factory<IsShowingRepeatingEventsEnabled> {
  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public IsShowingRepeatingEventsEnabled_Factory(Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public IsShowingRepeatingEventsEnabled get() {
    // Every call creates a new instance. The logger provider is asked before the store provider
    // each time.
    return newInstance(loggerProvider.get(), storeProvider.get());
  }

  public static IsShowingRepeatingEventsEnabled_Factory create(Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new IsShowingRepeatingEventsEnabled_Factory(loggerProvider, storeProvider);
  }

  public static IsShowingRepeatingEventsEnabled newInstance(Logger logger, FeatureFlagsStore store) {
    return new IsShowingRepeatingEventsEnabled(logger, store);
  }
}
