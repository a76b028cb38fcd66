/*
 * Assembles a NotificationPresenter from six inputs: a deeplink intent factory, a Context, a
 * NotificationManager, a Logger, an app label string and a GetApplicationInfo. Each is held as a
 * Provider and resolved only inside get(), which passes them straight to
 * PushNotificationsPresentationModule and null-checks what comes back. The static
 * provideNotificationsPresenter method makes the same module call with already resolved values,
 * and create is a plain alias for the constructor.
 */
package com.callevik.android.pushnotifications.di;

import android.app.NotificationManager;
import android.content.Context;

import com.callevik.android.pushnotifications.data.GetApplicationInfo;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.android.pushnotifications.presentation.PushNotificationDeeplinkIntentFactory;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory implements Factory<NotificationPresenter> {
  private final PushNotificationsPresentationModule module;

  private final Provider<PushNotificationDeeplinkIntentFactory> pushNotificationDeeplinkIntentFactoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * A plain String binding that reaches the module unchanged; only the returned presenter is
   * checked for null here, not the label.
   */
  private final Provider<String> appLabelProvider;

  private final Provider<GetApplicationInfo> getApplicationInfoProvider;

  /**
   * References are stored without validation, so a null provider or module only shows up as a
   * NullPointerException when get() is called.
   */
  public PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory(
      PushNotificationsPresentationModule module,
      Provider<PushNotificationDeeplinkIntentFactory> pushNotificationDeeplinkIntentFactoryProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Logger> loggerProvider, Provider<String> appLabelProvider,
      Provider<GetApplicationInfo> getApplicationInfoProvider) {
    this.module = module;
    this.pushNotificationDeeplinkIntentFactoryProvider = pushNotificationDeeplinkIntentFactoryProvider;
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.appLabelProvider = appLabelProvider;
    this.getApplicationInfoProvider = getApplicationInfoProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Resolves all six providers on every call, in argument order, with no caching in this class,
    // so the module method runs again on each get().
    return provideNotificationsPresenter(module, pushNotificationDeeplinkIntentFactoryProvider.get(), contextProvider.get(), notificationManagerProvider.get(), loggerProvider.get(), appLabelProvider.get(), getApplicationInfoProvider.get());
  }

  public static PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory create(
      PushNotificationsPresentationModule module,
      Provider<PushNotificationDeeplinkIntentFactory> pushNotificationDeeplinkIntentFactoryProvider,
      Provider<Context> contextProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Logger> loggerProvider, Provider<String> appLabelProvider,
      Provider<GetApplicationInfo> getApplicationInfoProvider) {
    return new PushNotificationsPresentationModule_ProvideNotificationsPresenterFactory(module, pushNotificationDeeplinkIntentFactoryProvider, contextProvider, notificationManagerProvider, loggerProvider, appLabelProvider, getApplicationInfoProvider);
  }

  public static NotificationPresenter provideNotificationsPresenter(
      PushNotificationsPresentationModule module,
      PushNotificationDeeplinkIntentFactory pushNotificationDeeplinkIntentFactory, Context context,
      NotificationManager notificationManager, Logger logger, String appLabel,
      GetApplicationInfo getApplicationInfo) {
    // A null presenter from the module becomes a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(module.provideNotificationsPresenter(pushNotificationDeeplinkIntentFactory, context, notificationManager, logger, appLabel, getApplicationInfo));
  }
}
