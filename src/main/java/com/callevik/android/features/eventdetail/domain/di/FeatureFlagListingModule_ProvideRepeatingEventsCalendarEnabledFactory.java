/*
 * Supplies RepeatingEventsCalendarEnabled by delegating to FeatureFlagListingModule's provider
 * method, passing a Logger and a FeatureFlagsStore read from their providers on each get call. The
 * result is checked before it is returned, so a null from the module surfaces as an exception
 * instead of reaching dependents.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideRepeatingEventsCalendarEnabledFactory implements Factory<RepeatingEventsCalendarEnabled> {
  /**
   * Held directly rather than through a provider, because the provider method is called on this
   * module instance.
   */
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideRepeatingEventsCalendarEnabledFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public RepeatingEventsCalendarEnabled get() {
    return provideRepeatingEventsCalendarEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideRepeatingEventsCalendarEnabledFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideRepeatingEventsCalendarEnabledFactory(module, loggerProvider, storeProvider);
  }

  public static RepeatingEventsCalendarEnabled provideRepeatingEventsCalendarEnabled(
      FeatureFlagListingModule instance, Logger logger, FeatureFlagsStore store) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepeatingEventsCalendarEnabled(logger, store));
  }
}
