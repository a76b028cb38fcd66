/*
 * Supplies the ListingsArtistEnabled value by passing a Logger and a FeatureFlagsStore to
 * FeatureFlagListingModule.provideListingsArtistEnabled. Both inputs are fetched from their
 * providers on each get, so the module sees whatever store the provider returns at that moment.
 * The static helper then rejects a null result.
 */
package com.callevik.android.features.eventdetail.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideListingsArtistEnabledFactory implements Factory<ListingsArtistEnabled> {
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  /**
   * Held as a provider rather than a store, so the store is only obtained when get runs, not when
   * the factory is built.
   */
  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideListingsArtistEnabledFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ListingsArtistEnabled get() {
    // loggerProvider is resolved before storeProvider, which matches the order of the module
    // method's parameters.
    return provideListingsArtistEnabled(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideListingsArtistEnabledFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideListingsArtistEnabledFactory(module, loggerProvider, storeProvider);
  }

  public static ListingsArtistEnabled provideListingsArtistEnabled(
      FeatureFlagListingModule instance, Logger logger, FeatureFlagsStore store) {
    // A null from provideListingsArtistEnabled becomes a NullPointerException, so callers never
    // receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.provideListingsArtistEnabled(logger, store));
  }
}
