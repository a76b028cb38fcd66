/*
 * Assembles TapToPayTerminalImpl objects for Dagger in two steps: constructor injection through
 * newInstance, then field injection of the token provider factory through
 * TapToPayTerminalImpl_MembersInjector. The Context and Logger are resolved eagerly on each get()
 * call. The Terminal is wrapped in a Lazy, so it is only resolved when the instance first asks for
 * it.
 */
package com.callevik.android.integrations.stripe.data.repository;

import android.content.Context;

import com.callevik.android.integrations.stripe.usecase.TokenProvider;
import com.callevik.platform.logger.Logger;
import com.stripe.stripeterminal.Terminal;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TapToPayTerminalImpl_Factory implements Factory<TapToPayTerminalImpl> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Terminal> terminalProvider;

  private final Provider<TokenProvider.Factory> tokenProviderFactoryProvider;

  public TapToPayTerminalImpl_Factory(Provider<Context> applicationContextProvider,
      Provider<Logger> loggerProvider, Provider<Terminal> terminalProvider,
      Provider<TokenProvider.Factory> tokenProviderFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.loggerProvider = loggerProvider;
    this.terminalProvider = terminalProvider;
    this.tokenProviderFactoryProvider = tokenProviderFactoryProvider;
  }

  @Override
  public TapToPayTerminalImpl get() {
    // DoubleCheck.lazy calls terminalProvider at most once, on the first Lazy.get(), and then
    // hands the same cached Terminal to later calls from this instance.
    TapToPayTerminalImpl instance = newInstance(applicationContextProvider.get(), loggerProvider.get(), DoubleCheck.lazy(terminalProvider));
    // The field is set only after construction, so the TapToPayTerminalImpl constructor cannot
    // rely on tokenProviderFactory being non-null.
    TapToPayTerminalImpl_MembersInjector.injectTokenProviderFactory(instance, tokenProviderFactoryProvider.get());
    return instance;
  }

  public static TapToPayTerminalImpl_Factory create(
      Provider<Context> applicationContextProvider, Provider<Logger> loggerProvider,
      Provider<Terminal> terminalProvider,
      Provider<TokenProvider.Factory> tokenProviderFactoryProvider) {
    return new TapToPayTerminalImpl_Factory(applicationContextProvider, loggerProvider, terminalProvider, tokenProviderFactoryProvider);
  }

  public static TapToPayTerminalImpl newInstance(Context applicationContext, Logger logger,
      Lazy<Terminal> terminalProvider) {
    return new TapToPayTerminalImpl(applicationContext, logger, terminalProvider);
  }
}
