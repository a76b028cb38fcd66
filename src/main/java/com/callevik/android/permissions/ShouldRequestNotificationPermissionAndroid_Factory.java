/*
 * Builds ShouldRequestNotificationPermissionAndroid objects by taking a Context, an IsUserLogged
 * and a Logger from three providers and passing them to its constructor. The static create wraps
 * the providers into a factory, and get resolves all three on each call before delegating to
 * newInstance, the direct constructor path.
 */
package com.callevik.android.permissions;

import android.content.Context;

import com.callevik.auth.IsUserLogged;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldRequestNotificationPermissionAndroid_Factory implements Factory<ShouldRequestNotificationPermissionAndroid> {
  private final Provider<Context> contextProvider;

  private final Provider<IsUserLogged> isUserLoggedProvider;

  private final Provider<Logger> loggerProvider;

  public ShouldRequestNotificationPermissionAndroid_Factory(Provider<Context> contextProvider,
      Provider<IsUserLogged> isUserLoggedProvider, Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.isUserLoggedProvider = isUserLoggedProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call asks each provider again and constructs a new object, so nothing is cached here.
   * Whether calls share a Context, IsUserLogged or Logger depends on how those providers are
   * scoped.
   */
  @Override
  public ShouldRequestNotificationPermissionAndroid get() {
    return newInstance(contextProvider.get(), isUserLoggedProvider.get(), loggerProvider.get());
  }

  public static ShouldRequestNotificationPermissionAndroid_Factory create(
      Provider<Context> contextProvider, Provider<IsUserLogged> isUserLoggedProvider,
      Provider<Logger> loggerProvider) {
    return new ShouldRequestNotificationPermissionAndroid_Factory(contextProvider, isUserLoggedProvider, loggerProvider);
  }

  public static ShouldRequestNotificationPermissionAndroid newInstance(Context context,
      IsUserLogged isUserLogged, Logger logger) {
    return new ShouldRequestNotificationPermissionAndroid(context, isUserLogged, logger);
  }
}
