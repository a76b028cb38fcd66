/*
 * Creates DisconnectReader use cases from a Logger and a lazily resolved Terminal. Each get()
 * makes a new use case with its own Lazy wrapper.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectReader_Factory implements Factory<DisconnectReader> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Terminal> terminalProvider;

  public DisconnectReader_Factory(Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider) {
    this.loggerProvider = loggerProvider;
    this.terminalProvider = terminalProvider;
  }

  @Override
  public DisconnectReader get() {
    // The Terminal provider is not called at this point. It runs only when the DisconnectReader
    // first calls get() on the Lazy, and the result is kept for later calls.
    return newInstance(loggerProvider.get(), DoubleCheck.lazy(terminalProvider));
  }

  public static DisconnectReader_Factory create(Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider) {
    return new DisconnectReader_Factory(loggerProvider, terminalProvider);
  }

  public static DisconnectReader newInstance(Logger logger, Lazy<Terminal> terminal) {
    return new DisconnectReader(logger, terminal);
  }
}
