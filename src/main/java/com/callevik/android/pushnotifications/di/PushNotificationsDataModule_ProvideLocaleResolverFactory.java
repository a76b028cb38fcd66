/*
 * Gives the graph a LocaleResolver that PushNotificationsDataModule creates from a Logger. get()
 * resolves the logger and calls the static helper, which throws NullPointerException if the module
 * returns null. No result is kept, so each get() goes through the module again.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.pushnotifications.data.LocaleResolver;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsDataModule_ProvideLocaleResolverFactory implements Factory<LocaleResolver> {
  private final PushNotificationsDataModule module;

  private final Provider<Logger> loggerProvider;

  public PushNotificationsDataModule_ProvideLocaleResolverFactory(
      PushNotificationsDataModule module, Provider<Logger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LocaleResolver get() {
    return provideLocaleResolver(module, loggerProvider.get());
  }

  public static PushNotificationsDataModule_ProvideLocaleResolverFactory create(
      PushNotificationsDataModule module, Provider<Logger> loggerProvider) {
    return new PushNotificationsDataModule_ProvideLocaleResolverFactory(module, loggerProvider);
  }

  /**
   * Can be called directly with a Logger that is already resolved, skipping the Provider lookup in
   * get().
   */
  public static LocaleResolver provideLocaleResolver(PushNotificationsDataModule instance,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocaleResolver(logger));
  }
}
