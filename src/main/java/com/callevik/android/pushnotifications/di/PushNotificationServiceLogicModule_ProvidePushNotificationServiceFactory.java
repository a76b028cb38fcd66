/*
 * Produces the PushNotificationService.PushNotificationServiceLogic object by passing seven
 * collaborators to PushNotificationServiceLogicModule: a NotificationsJobManager,
 * RemoteMessageParser, NotificationPresenter, Analytics, Develytics, Logger and
 * NotifyUnreadNotification. Each dependency is kept as a Provider and resolved only inside get(),
 * in the parameter order of the module method. The static helper checks the module's result for
 * null. The factory stores nothing between calls, so repeated get() calls resolve all seven
 * providers again and call the module again.
 */
package com.callevik.android.pushnotifications.di;

import com.callevik.android.analytics.Analytics;
import com.callevik.android.analytics.Develytics;
import com.callevik.android.pushnotifications.data.RemoteMessageParser;
import com.callevik.android.pushnotifications.data.service.PushNotificationService;
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager;
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.platform.logger.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory implements Factory<PushNotificationService.PushNotificationServiceLogic> {
  private final PushNotificationServiceLogicModule module;

  private final Provider<NotificationsJobManager> jobManagerProvider;

  private final Provider<RemoteMessageParser> remoteMessageParserProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Develytics> develyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<NotifyUnreadNotification> notifyUnreadNotificationProvider;

  /**
   * The constructor only stores its arguments and touches no provider, so no dependency is looked
   * up until get() runs.
   */
  public PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory(
      PushNotificationServiceLogicModule module,
      Provider<NotificationsJobManager> jobManagerProvider,
      Provider<RemoteMessageParser> remoteMessageParserProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Develytics> develyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<NotifyUnreadNotification> notifyUnreadNotificationProvider) {
    this.module = module;
    this.jobManagerProvider = jobManagerProvider;
    this.remoteMessageParserProvider = remoteMessageParserProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.develyticsProvider = develyticsProvider;
    this.loggerProvider = loggerProvider;
    this.notifyUnreadNotificationProvider = notifyUnreadNotificationProvider;
  }

  @Override
  public PushNotificationService.PushNotificationServiceLogic get() {
    // The providers are queried in this argument order, and the module method runs only after all
    // seven return. The seven dependency types all differ, so passing two of them in the wrong
    // order would fail to compile rather than miswire silently.
    return providePushNotificationService(module, jobManagerProvider.get(), remoteMessageParserProvider.get(), notificationPresenterProvider.get(), analyticsProvider.get(), develyticsProvider.get(), loggerProvider.get(), notifyUnreadNotificationProvider.get());
  }

  /**
   * Equivalent to the constructor and takes the same eight arguments in the same order.
   */
  public static PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory create(
      PushNotificationServiceLogicModule module,
      Provider<NotificationsJobManager> jobManagerProvider,
      Provider<RemoteMessageParser> remoteMessageParserProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<Analytics> analyticsProvider, Provider<Develytics> develyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<NotifyUnreadNotification> notifyUnreadNotificationProvider) {
    return new PushNotificationServiceLogicModule_ProvidePushNotificationServiceFactory(module, jobManagerProvider, remoteMessageParserProvider, notificationPresenterProvider, analyticsProvider, develyticsProvider, loggerProvider, notifyUnreadNotificationProvider);
  }

  /**
   * Named providePushNotificationService but returns the service logic object. A null from the
   * module raises NullPointerException through checkNotNullFromProvides.
   */
  public static PushNotificationService.PushNotificationServiceLogic providePushNotificationService(
      PushNotificationServiceLogicModule instance, NotificationsJobManager jobManager,
      RemoteMessageParser remoteMessageParser, NotificationPresenter notificationPresenter,
      Analytics analytics, Develytics develytics, Logger logger,
      NotifyUnreadNotification notifyUnreadNotification) {
    return Preconditions.checkNotNullFromProvides(instance.providePushNotificationService(jobManager, remoteMessageParser, notificationPresenter, analytics, develytics, logger, notifyUnreadNotification));
  }
}
