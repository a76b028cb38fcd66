/*
 * Supplies EnableTicketsAddToWallet through
 * FeatureFlagListingModule.provideEnableTicketsAddToWallet, feeding it a Logger and a
 * FeatureFlagsStore. The module is fixed at construction, while the logger and store are pulled
 * from their providers on each get call, in that order. The module's return value is null-checked
 * with checkNotNullFromProvides before it reaches the caller.
 */
package com.callevik.platform.wallet.domain.di;

import com.callevik.android.configuration.featureflag.FeatureFlagsStore;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagListingModule_ProvideEnableTicketsAddToWalletFactory implements Factory<EnableTicketsAddToWallet> {
  private final FeatureFlagListingModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<FeatureFlagsStore> storeProvider;

  public FeatureFlagListingModule_ProvideEnableTicketsAddToWalletFactory(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public EnableTicketsAddToWallet get() {
    // A fresh get from each provider per call means this factory holds no cached
    // EnableTicketsAddToWallet of its own.
    return provideEnableTicketsAddToWallet(module, loggerProvider.get(), storeProvider.get());
  }

  public static FeatureFlagListingModule_ProvideEnableTicketsAddToWalletFactory create(
      FeatureFlagListingModule module, Provider<Logger> loggerProvider,
      Provider<FeatureFlagsStore> storeProvider) {
    return new FeatureFlagListingModule_ProvideEnableTicketsAddToWalletFactory(module, loggerProvider, storeProvider);
  }

  public static EnableTicketsAddToWallet provideEnableTicketsAddToWallet(
      FeatureFlagListingModule module, Logger logger, FeatureFlagsStore store) {
    // Throws instead of returning null if the module method yields null.
    return Preconditions.checkNotNullFromProvides(module.provideEnableTicketsAddToWallet(logger, store));
  }
}
