/*
 * Supplies the ConnectReader use case by gathering a Terminal, a Logger, a StripeCache and a
 * StripeM2ReaderCallback and passing them to StripeSdkDetailsModule.provideConnectReader. The
 * Terminal reaches the module as a Lazy rather than an instance, so building a ConnectReader does
 * not itself request a Terminal; the other three dependencies are resolved eagerly on each get().
 */
package com.callevik.android.integrations.stripe.di;

import com.callevik.android.integrations.stripe.data.cache.StripeCache;
import com.callevik.android.integrations.stripe.data.domain.StripeM2ReaderCallback;
import com.callevik.android.integrations.stripe.usecase.ConnectReader;
import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StripeSdkDetailsModule_ProvideConnectReaderFactory implements Factory<ConnectReader> {
  private final StripeSdkDetailsModule module;

  private final Provider<Terminal> terminalProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<StripeCache> stripeCacheProvider;

  private final Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider;

  public StripeSdkDetailsModule_ProvideConnectReaderFactory(StripeSdkDetailsModule module,
      Provider<Terminal> terminalProvider, Provider<Logger> loggerProvider,
      Provider<StripeCache> stripeCacheProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider) {
    this.module = module;
    this.terminalProvider = terminalProvider;
    this.loggerProvider = loggerProvider;
    this.stripeCacheProvider = stripeCacheProvider;
    this.stripeM2ReaderCallbackProvider = stripeM2ReaderCallbackProvider;
  }

  @Override
  public ConnectReader get() {
    // DoubleCheck.lazy wraps terminalProvider so the first Lazy.get() calls the provider and later
    // calls return the cached value; since a new Lazy is made on every call here, that caching
    // holds per ConnectReader, not across them.
    return provideConnectReader(module, DoubleCheck.lazy(terminalProvider), loggerProvider.get(), stripeCacheProvider.get(), stripeM2ReaderCallbackProvider.get());
  }

  public static StripeSdkDetailsModule_ProvideConnectReaderFactory create(
      StripeSdkDetailsModule module, Provider<Terminal> terminalProvider,
      Provider<Logger> loggerProvider, Provider<StripeCache> stripeCacheProvider,
      Provider<StripeM2ReaderCallback> stripeM2ReaderCallbackProvider) {
    return new StripeSdkDetailsModule_ProvideConnectReaderFactory(module, terminalProvider, loggerProvider, stripeCacheProvider, stripeM2ReaderCallbackProvider);
  }

  public static ConnectReader provideConnectReader(StripeSdkDetailsModule instance,
      Lazy<Terminal> terminal, Logger logger, StripeCache stripeCache,
      StripeM2ReaderCallback stripeM2ReaderCallback) {
    // The module's return value is null-checked, so a null ConnectReader surfaces as a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectReader(terminal, logger, stripeCache, stripeM2ReaderCallback));
  }
}
