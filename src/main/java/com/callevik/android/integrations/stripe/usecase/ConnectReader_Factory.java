/*
 * Builds ConnectReader use cases from a Terminal, a Logger, the StripeCache and a
 * StripeM2ReaderCallback. Unlike the other three dependencies, the Terminal is handed over as a
 * dagger Lazy. Constructing a ConnectReader therefore never calls the Terminal provider.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectReader_Factory implements Factory<ConnectReader> {
  private final Provider<Terminal> terminalProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  private final Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider;

  public ConnectReader_Factory(Provider<Terminal> terminalProvider,
      Provider<Logger> loggerProvider, Provider<StripeCache> stripeCacheProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider) {
    this.terminalProvider = terminalProvider;
    this.loggerProvider = loggerProvider;
    this.stripeCacheProvider = stripeCacheProvider;
    this.stripeM2ReaderCallbackProvider = stripeM2ReaderCallbackProvider;
  }

  @Override
  public ConnectReader get() {
    // DoubleCheck.lazy wraps the provider in a new Lazy for each ConnectReader. The first get() on
    // that Lazy resolves the Terminal, and later calls return the same object. Its locking makes
    // concurrent first calls still resolve only once.
    return newInstance(DoubleCheck.lazy(terminalProvider), loggerProvider.get(), stripeCacheProvider.get(), stripeM2ReaderCallbackProvider.get());
  }

  public static ConnectReader_Factory create(Provider<Terminal> terminalProvider,
      Provider<Logger> loggerProvider, Provider<StripeCache> stripeCacheProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider) {
    return new ConnectReader_Factory(terminalProvider, loggerProvider, stripeCacheProvider, stripeM2ReaderCallbackProvider);
  }

  /**
   * A caller passing its own Lazy here decides when the Terminal is first resolved.
   */
  public static ConnectReader newInstance(Lazy<Terminal> terminal, Logger logger,
      StripeCache stripeCache, StripeM2ReaderCallback stripeM2ReaderCallback) {
    return new ConnectReader(terminal, logger, stripeCache, stripeM2ReaderCallback);
  }
}
