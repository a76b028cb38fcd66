/*
 * Creates ClearCachedCredentials objects from three dependencies: the Terminal companion object, a
 * DisconnectReader use case and the StripeCache. Each get() asks every provider for a value and
 * builds a fresh use case, so whether those dependencies are shared depends on how they are bound.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.stripe.stripeterminal.Terminal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearCachedCredentials_Factory implements Factory<ClearCachedCredentials> {
  private final Provider<Terminal.Companion> terminalProvider;

  private final Provider<DisconnectReader> disconnectReaderProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  public ClearCachedCredentials_Factory(Provider<Terminal.Companion> terminalProvider,
      Provider<DisconnectReader> disconnectReaderProvider,
      Provider<StripeCache> stripeCacheProvider) {
    this.terminalProvider = terminalProvider;
    this.disconnectReaderProvider = disconnectReaderProvider;
    this.stripeCacheProvider = stripeCacheProvider;
  }

  @Override
  public ClearCachedCredentials get() {
    // The arguments go in the order of newInstance and the constructor: companion, then disconnect
    // use case, then cache.
    return newInstance(terminalProvider.get(), disconnectReaderProvider.get(), stripeCacheProvider.get());
  }

  public static ClearCachedCredentials_Factory create(
      Provider<Terminal.Companion> terminalProvider,
      Provider<DisconnectReader> disconnectReaderProvider,
      Provider<StripeCache> stripeCacheProvider) {
    return new ClearCachedCredentials_Factory(terminalProvider, disconnectReaderProvider, stripeCacheProvider);
  }

  /**
   * This method is static, so code that already holds the three values can build the use case
   * without going through the providers.
   */
  public static ClearCachedCredentials newInstance(Terminal.Companion terminal,
      DisconnectReader disconnectReader, StripeCache stripeCache) {
    return new ClearCachedCredentials(terminal, disconnectReader, stripeCache);
  }
}
