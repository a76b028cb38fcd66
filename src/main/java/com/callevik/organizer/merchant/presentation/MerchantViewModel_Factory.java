/*
 * Builds MerchantViewModel for Dagger from a MerchantRepository provider and a Logger provider.
 * Each get resolves both providers and calls the two-argument constructor. newInstance offers the
 * same construction to callers that already hold the dependencies.
 */
package com.callevik.organizer.merchant.presentation;

import com.callevik.organizer.merchant.data.repo.MerchantRepository;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantViewModel_Factory implements Factory<MerchantViewModel> {
  private final Provider<MerchantRepository> repoProvider;

  private final Provider<Logger> loggerProvider;

  public MerchantViewModel_Factory(Provider<MerchantRepository> repoProvider,
      Provider<Logger> loggerProvider) {
    this.repoProvider = repoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MerchantViewModel get() {
    // Returns a new view model on every call. Any sharing depends on how the providers are scoped.
    return newInstance(repoProvider.get(), loggerProvider.get());
  }

  public static MerchantViewModel_Factory create(Provider<MerchantRepository> repoProvider,
      Provider<Logger> loggerProvider) {
    return new MerchantViewModel_Factory(repoProvider, loggerProvider);
  }

  public static MerchantViewModel newInstance(MerchantRepository repo, Logger logger) {
    return new MerchantViewModel(repo, logger);
  }
}
