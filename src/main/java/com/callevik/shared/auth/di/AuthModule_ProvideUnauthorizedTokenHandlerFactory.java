package com.callevik.shared.auth.di;

import android.content.Context;
import com.callevik.android.analytics.Develytics;
import com.callevik.auth.Authentication;
import com.callevik.platform.logger.Logger;
import com.callevik.shared.auth.UnauthorizedTokenHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides UnauthorizedTokenHandler from AuthModule.provideUnauthorizedTokenHandler(), with each argument read from its provider on get().
 */
public final class AuthModule_ProvideUnauthorizedTokenHandlerFactory implements Factory<UnauthorizedTokenHandler> {
  private final AuthModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Authentication> authenticationProvider;

  public AuthModule_ProvideUnauthorizedTokenHandlerFactory(AuthModule module, Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider, Provider<Context> contextProvider, Provider<Authentication> authenticationProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.develyticsProvider = develyticsProvider;
    this.contextProvider = contextProvider;
    this.authenticationProvider = authenticationProvider;
  }

  @Override
  public UnauthorizedTokenHandler get() {
    return provideUnauthorizedTokenHandler(module, loggerProvider.get(), develyticsProvider.get(), contextProvider.get(), authenticationProvider.get());
  }

  public static AuthModule_ProvideUnauthorizedTokenHandlerFactory create(AuthModule module, Provider<Logger> loggerProvider, Provider<Develytics> develyticsProvider, Provider<Context> contextProvider, Provider<Authentication> authenticationProvider) {
    return new AuthModule_ProvideUnauthorizedTokenHandlerFactory(module, loggerProvider, develyticsProvider, contextProvider, authenticationProvider);
  }

  public static UnauthorizedTokenHandler provideUnauthorizedTokenHandler(AuthModule instance, Logger logger, Develytics develytics, Context context, Authentication authentication) {
    return Preconditions.checkNotNullFromProvides(instance.provideUnauthorizedTokenHandler(logger, develytics, context, authentication));
  }
}
