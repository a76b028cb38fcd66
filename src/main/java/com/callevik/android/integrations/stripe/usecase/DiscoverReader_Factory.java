/*
 * Assembles DiscoverReader, the use case with the most collaborators here: a Logger, a lazily
 * resolved Terminal, the ConnectReader and DisconnectReader use cases, the location-permission and
 * reader-connected checks, and the StripeCache. One get() asks six providers right away, while the
 * Terminal provider waits behind a Lazy. ConnectReader, DisconnectReader and IsReaderConnected
 * come from providers. If their bindings are unscoped, building one DiscoverReader also builds new
 * instances of those use cases. Those factories then give each instance its own Lazy Terminal.
 */
package com.callevik.android.integrations.stripe.usecase;

import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverReader_Factory implements Factory<DiscoverReader> {
  private final Provider<Logger> loggerProvider;

  private final Provider<Terminal> terminalProvider;

  private final Provider<ConnectReader> connectReaderProvider;

  private final Provider<DisconnectReader> disconnectReaderProvider;

  private final Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider;

  private final Provider<IsReaderConnected> isReaderConnectedProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  public DiscoverReader_Factory(Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider, Provider<ConnectReader> connectReaderProvider,
      Provider<DisconnectReader> disconnectReaderProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<StripeCache> stripeCacheProvider) {
    this.loggerProvider = loggerProvider;
    this.terminalProvider = terminalProvider;
    this.connectReaderProvider = connectReaderProvider;
    this.disconnectReaderProvider = disconnectReaderProvider;
    this.isLocationPermissionGrantedProvider = isLocationPermissionGrantedProvider;
    this.isReaderConnectedProvider = isReaderConnectedProvider;
    this.stripeCacheProvider = stripeCacheProvider;
  }

  @Override
  public DiscoverReader get() {
    // The providers are called left to right in parameter order. A failure while building any
    // collaborator aborts the whole get(), and no DiscoverReader is returned.
    return newInstance(loggerProvider.get(), DoubleCheck.lazy(terminalProvider), connectReaderProvider.get(), disconnectReaderProvider.get(), isLocationPermissionGrantedProvider.get(), isReaderConnectedProvider.get(), stripeCacheProvider.get());
  }

  public static DiscoverReader_Factory create(Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider, Provider<ConnectReader> connectReaderProvider,
      Provider<DisconnectReader> disconnectReaderProvider,
      Provider<IsLocationPermissionGranted> isLocationPermissionGrantedProvider,
      Provider<IsReaderConnected> isReaderConnectedProvider,
      Provider<StripeCache> stripeCacheProvider) {
    return new DiscoverReader_Factory(loggerProvider, terminalProvider, connectReaderProvider, disconnectReaderProvider, isLocationPermissionGrantedProvider, isReaderConnectedProvider, stripeCacheProvider);
  }

  /**
   * The parameter order mirrors the DiscoverReader constructor. The Terminal argument is the only
   * deferred one: it arrives as a Lazy, while all the others are ready instances.
   */
  public static DiscoverReader newInstance(Logger logger, Lazy<Terminal> terminal,
      ConnectReader connectReader, DisconnectReader disconnectReader,
      IsLocationPermissionGranted isLocationPermissionGranted, IsReaderConnected isReaderConnected,
      StripeCache stripeCache) {
    return new DiscoverReader(logger, terminal, connectReader, disconnectReader, isLocationPermissionGranted, isReaderConnected, stripeCache);
  }
}
