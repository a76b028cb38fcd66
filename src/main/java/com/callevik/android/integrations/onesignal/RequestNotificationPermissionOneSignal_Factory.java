/*
 * Supplies RequestNotificationPermissionOneSignal objects, building one for each get() call from
 * the Logger that the stored provider returns.
 */
package com.callevik.android.integrations.onesignal;

import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNotificationPermissionOneSignal_Factory implements Factory<RequestNotificationPermissionOneSignal> {
  private final Provider<Logger> loggerProvider;

  public RequestNotificationPermissionOneSignal_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RequestNotificationPermissionOneSignal get() {
    return newInstance(loggerProvider.get());
  }

  /**
   * Stores the Logger provider without resolving it, so a Logger is obtained at each get() call
   * rather than once when the factory is created.
   */
  public static RequestNotificationPermissionOneSignal_Factory create(
      Provider<Logger> loggerProvider) {
    return new RequestNotificationPermissionOneSignal_Factory(loggerProvider);
  }

  public static RequestNotificationPermissionOneSignal newInstance(Logger Logger) {
    return new RequestNotificationPermissionOneSignal(Logger);
  }
}
