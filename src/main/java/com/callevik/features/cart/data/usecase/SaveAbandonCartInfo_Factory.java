/*
 * Builds the SaveAbandonCartInfo use case for injection. It holds providers for the cart
 * repository, a Logger and Develytics, resolves all three on each request and passes them to the
 * constructor. It mirrors the factory for the by-id lookup, with Develytics as an extra
 * dependency.
 */
package com.callevik.features.cart.data.usecase;

import com.callevik.android.analytics.Develytics;
import com.callevik.features.cart.data.repository.AbandonCartRepository;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveAbandonCartInfo_Factory implements Factory<SaveAbandonCartInfo> {
  private final Provider<AbandonCartRepository> abandonCartRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  public SaveAbandonCartInfo_Factory(Provider<AbandonCartRepository> abandonCartRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider) {
    this.abandonCartRepositoryProvider = abandonCartRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
  }

  @Override
  public SaveAbandonCartInfo get() {
    // Each call resolves the repository, logger and develytics providers in that order and returns
    // a new use case, so no instance is reused between calls here.
    return newInstance(abandonCartRepositoryProvider.get(), loggerProvider.get(), develyticsProvider.get());
  }

  public static SaveAbandonCartInfo_Factory create(
      Provider<AbandonCartRepository> abandonCartRepositoryProvider, Provider<Logger> loggerProvider,
      Provider<Develytics> develyticsProvider) {
    return new SaveAbandonCartInfo_Factory(abandonCartRepositoryProvider, loggerProvider, develyticsProvider);
  }

  /**
   * The argument order must stay in step with the SaveAbandonCartInfo constructor, since all three
   * parameters have different types and no other check is made.
   */
  public static SaveAbandonCartInfo newInstance(AbandonCartRepository abandonCartRepository,
      Logger logger, Develytics develytics) {
    return new SaveAbandonCartInfo(abandonCartRepository, logger, develytics);
  }
}
