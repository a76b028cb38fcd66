/*
 * Builds StripeTerminalImpl objects from four providers: logger, Terminal, DisconnectReader and
 * CoroutineScope. get() resolves the logger, the disconnect use case and the scope eagerly, but
 * wraps the Terminal provider in a Lazy, so no Terminal is requested until the implementation
 * first asks for one.
 */
package com.callevik.android.integrations.stripe.data.repository;

import com.callevik.android.integrations.stripe.usecase.DisconnectReader;
import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StripeTerminalImpl_Factory implements Factory<StripeTerminalImpl> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Terminal> terminalProvider;

  private final Provider<DisconnectReader> disconnectReaderProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StripeTerminalImpl_Factory(Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider, Provider<DisconnectReader> disconnectReaderProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.loggerProvider = loggerProvider;
    this.terminalProvider = terminalProvider;
    this.disconnectReaderProvider = disconnectReaderProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StripeTerminalImpl get() {
    // DoubleCheck.lazy makes the Terminal lookup happen at most once per Lazy and caches the
    // result under a lock; each get() call makes a new Lazy, so two StripeTerminalImpl objects do
    // not share one cached lookup unless the Terminal provider is itself scoped.
    return newInstance(loggerProvider.get(), DoubleCheck.lazy(terminalProvider), disconnectReaderProvider.get(), coroutineScopeProvider.get());
  }

  public static StripeTerminalImpl_Factory create(Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider, Provider<DisconnectReader> disconnectReaderProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StripeTerminalImpl_Factory(loggerProvider, terminalProvider, disconnectReaderProvider, coroutineScopeProvider);
  }

  public static StripeTerminalImpl newInstance(Logger logger, Lazy<Terminal> terminal,
      DisconnectReader disconnectReader, CoroutineScope coroutineScope) {
    return new StripeTerminalImpl(logger, terminal, disconnectReader, coroutineScope);
  }
}
