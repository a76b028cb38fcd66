/*
 * Builds IsUserUUIDEligible objects for Dagger from a UserStochasticRepository and a Logger; both
 * providers are kept from construction, read on each get call, then passed in that order to
 * newInstance.
 */
package com.callevik.android.configuration.rebranding.domain;

import com.callevik.android.platform.storage.domain.rebranding.UserStochasticRepository;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsUserUUIDEligible_Factory implements Factory<IsUserUUIDEligible> {
  private final Provider<UserStochasticRepository> userStochasticRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public IsUserUUIDEligible_Factory(
      Provider<UserStochasticRepository> userStochasticRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.userStochasticRepositoryProvider = userStochasticRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public IsUserUUIDEligible get() {
    // Nothing is cached here, so each call yields a new IsUserUUIDEligible built from freshly
    // requested dependencies.
    return newInstance(userStochasticRepositoryProvider.get(), loggerProvider.get());
  }

  public static IsUserUUIDEligible_Factory create(
      Provider<UserStochasticRepository> userStochasticRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new IsUserUUIDEligible_Factory(userStochasticRepositoryProvider, loggerProvider);
  }

  /**
   * Static entry that constructs directly from dependencies already in hand, bypassing the
   * providers.
   */
  public static IsUserUUIDEligible newInstance(UserStochasticRepository userStochasticRepository,
      Logger logger) {
    return new IsUserUUIDEligible(userStochasticRepository, logger);
  }
}
