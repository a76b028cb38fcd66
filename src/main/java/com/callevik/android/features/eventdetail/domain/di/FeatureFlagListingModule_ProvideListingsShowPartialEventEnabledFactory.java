/*
 * Supplies a ListingsShowPartialEventEnabled by delegating to a FeatureFlagListingModule method,
 * implementing Dagger's Factory interface. The factory holds the module together with providers
 * for a Logger and a FeatureFlagsStore. Each get call takes one value from each provider, passes
 * both to the module, and rejects a null result.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideListingsShowPartialEventEnabledFactory implements Factory<ListingsShowPartialEventEnabled> {
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideListingsShowPartialEventEnabledFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ListingsShowPartialEventEnabled get() {
    // Both providers are queried on every call, logger first and then store. Whether the same
    // objects come back depends on how those providers are scoped, not on this factory.
    return provideListingsShowPartialEventEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideListingsShowPartialEventEnabledFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideListingsShowPartialEventEnabledFactory(module, loggerProvider, storeProvider);
  }

  public static ListingsShowPartialEventEnabled provideListingsShowPartialEventEnabled(
      FeatureFlagListingModule instance, Logger logger, FeatureFlagsStore store) {
    // checkNotNullFromProvides throws if the module method returns null. A missing flag holder
    // therefore fails here, at provision, rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideListingsShowPartialEventEnabled(logger, store));
  }
}
