/*
 * Builds the GetAbandonCartInfoById use case for injection from an AbandonCartRepository and a
 * Logger, each taken from its own provider. The repository it receives is declared as the
 * interface type, so which implementation it gets depends on the bindings that the wider graph
 * sets up.
 */
package com.callevik.features.cart.data.usecase;

import com.callevik.features.cart.data.repository.AbandonCartRepository;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAbandonCartInfoById_Factory implements Factory<GetAbandonCartInfoById> {
  private final Provider<AbandonCartRepository> abandonCartRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public GetAbandonCartInfoById_Factory(Provider<AbandonCartRepository> abandonCartRepositoryProvider,
      Provider<Logger> loggerProvider) {
    this.abandonCartRepositoryProvider = abandonCartRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GetAbandonCartInfoById get() {
    // The repository provider is resolved before the logger, and each call gives a new use case
    // instance.
    return newInstance(abandonCartRepositoryProvider.get(), loggerProvider.get());
  }

  public static GetAbandonCartInfoById_Factory create(
      Provider<AbandonCartRepository> abandonCartRepositoryProvider,
      Provider<Logger> loggerProvider) {
    return new GetAbandonCartInfoById_Factory(abandonCartRepositoryProvider, loggerProvider);
  }

  /**
   * Takes the dependencies directly, in the same order as the use case constructor.
   */
  public static GetAbandonCartInfoById newInstance(
      AbandonCartRepository abandonCartRepository, Logger logger) {
    return new GetAbandonCartInfoById(abandonCartRepository, logger);
  }
}
