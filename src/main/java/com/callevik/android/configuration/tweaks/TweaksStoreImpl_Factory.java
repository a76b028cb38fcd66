/*
 * Builds TweaksStoreImpl by calling its constructor directly, with no module involved. get()
 * resolves the data source, logger, scope, dispatcher and default TweaksState from providers and
 * forwards them to newInstance. create() only packages the providers, and newInstance can be
 * called directly when the values are already at hand.
 */
package com.callevik.android.configuration.tweaks;

import com.callevik.android.configuration.tweaks.datasource.TweaksDataSource;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class TweaksStoreImpl_Factory implements Factory<TweaksStoreImpl> {
  private final Provider<TweaksDataSource> dataSourceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Supplies the TweaksState that the store receives as default_.
   */
  private final Provider<TweaksState> defaultProvider;

  public TweaksStoreImpl_Factory(Provider<TweaksDataSource> dataSourceProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<TweaksState> defaultProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.loggerProvider = loggerProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.defaultProvider = defaultProvider;
  }

  @Override
  public TweaksStoreImpl get() {
    // Providers are resolved on every call in parameter order, and a new TweaksStoreImpl is
    // constructed each time. Unlike the module-backed factories, this path applies no null check.
    return newInstance(dataSourceProvider.get(), loggerProvider.get(), scopeProvider.get(), dispatcherProvider.get(), defaultProvider.get());
  }

  public static TweaksStoreImpl_Factory create(Provider<TweaksDataSource> dataSourceProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> scopeProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<TweaksState> defaultProvider) {
    return new TweaksStoreImpl_Factory(dataSourceProvider, loggerProvider, scopeProvider, dispatcherProvider, defaultProvider);
  }

  public static TweaksStoreImpl newInstance(TweaksDataSource dataSource, Logger logger,
      CoroutineScope scope, CoroutineDispatcher dispatcher, TweaksState default_) {
    return new TweaksStoreImpl(dataSource, logger, scope, dispatcher, default_);
  }
}
