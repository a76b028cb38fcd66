/*
 * Creates InitializeSdkConnectReader from the application Context, the Terminal companion object,
 * a TokenProvider.Factory and a Logger. All four are fetched eagerly on each get(). No Terminal
 * instance is requested, only its companion.
 */
package com.callevik.android.integrations.stripe.usecase;

import android.content.Context;

import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitializeSdkConnectReader_Factory implements Factory<InitializeSdkConnectReader> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Terminal.Companion> terminalProvider;

  /**
   * The use case receives a factory for TokenProvider objects rather than a single ready
   * TokenProvider.
   */
  private final Provider<TokenProvider.Factory> tokenProviderFactoryProvider;

  private final Provider<Logger> loggerProvider;

  public InitializeSdkConnectReader_Factory(Provider<Context> applicationContextProvider,
      Provider<Terminal.Companion> terminalProvider,
      Provider<TokenProvider.Factory> tokenProviderFactoryProvider,
      Provider<Logger> loggerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.terminalProvider = terminalProvider;
    this.tokenProviderFactoryProvider = tokenProviderFactoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InitializeSdkConnectReader get() {
    // The arguments go in the order context, companion, token factory, logger, matching
    // newInstance. All four types differ, so a misordered argument would fail to compile.
    return newInstance(applicationContextProvider.get(), terminalProvider.get(), tokenProviderFactoryProvider.get(), loggerProvider.get());
  }

  public static InitializeSdkConnectReader_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<Terminal.Companion> terminalProvider,
      Provider<TokenProvider.Factory> tokenProviderFactoryProvider,
      Provider<Logger> loggerProvider) {
    return new InitializeSdkConnectReader_Factory(applicationContextProvider, terminalProvider, tokenProviderFactoryProvider, loggerProvider);
  }

  public static InitializeSdkConnectReader newInstance(Context applicationContext,
      Terminal.Companion terminal, TokenProvider.Factory tokenProviderFactory, Logger logger) {
    return new InitializeSdkConnectReader(applicationContext, terminal, tokenProviderFactory, logger);
  }
}
