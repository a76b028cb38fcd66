/*
 * Builds SyncNotificationChannelsWorker by joining the Context and WorkerParameters that
 * WorkManager passes for each run with six dependencies held as providers. The assisted factory
 * calls get, and get ends in newInstance, which is a plain call to the worker constructor. create
 * is a static path to the same constructor, taking the same six providers. The factory keeps no
 * other state, so every worker it makes is built only from what its providers return at that
 * moment.
 */
package com.callevik.android.pushnotifications.data.job;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.callevik.android.pushnotifications.domain.usecase.NotificationChannelsNeedUpdate;
import com.callevik.android.pushnotifications.domain.usecase.ObservePushChannelPreferences;
import com.callevik.android.pushnotifications.domain.usecase.SyncPushChannelPreferences;
import com.callevik.android.pushnotifications.presentation.NotificationPresenter;
import com.callevik.platform.logger.Logger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SyncNotificationChannelsWorker_Factory {
  /**
   * Each dependency is held as a Provider rather than a value, so get asks for a value each time
   * it builds a worker instead of fixing one when the factory is made.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<NotificationChannelsNeedUpdate> notificationChannelsNeedUpdateProvider;

  private final Provider<ObservePushChannelPreferences> observePushChannelPreferencesProvider;

  private final Provider<SyncPushChannelPreferences> syncPushChannelPreferencesProvider;

  private final Provider<NotificationPresenter> notificationPresenterProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Takes the providers in the same order that newInstance later takes the resolved values:
   * dispatcher first, then the three use cases, the presenter and the logger.
   */
  public SyncNotificationChannelsWorker_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationChannelsNeedUpdate> notificationChannelsNeedUpdateProvider,
      Provider<ObservePushChannelPreferences> observePushChannelPreferencesProvider,
      Provider<SyncPushChannelPreferences> syncPushChannelPreferencesProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<Logger> loggerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.notificationChannelsNeedUpdateProvider = notificationChannelsNeedUpdateProvider;
    this.observePushChannelPreferencesProvider = observePushChannelPreferencesProvider;
    this.syncPushChannelPreferencesProvider = syncPushChannelPreferencesProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Builds one worker for each WorkManager run, with context and workerParams passed in from the
   * assisted factory.
   */
  public SyncNotificationChannelsWorker get(Context context, WorkerParameters workerParams) {
    // Resolves all six providers in field order on every call, so whether two workers share a
    // dependency depends on how that provider is scoped and not on this class.
    return newInstance(context, workerParams, dispatcherProvider.get(), notificationChannelsNeedUpdateProvider.get(), observePushChannelPreferencesProvider.get(), syncPushChannelPreferencesProvider.get(), notificationPresenterProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same six providers in the same order.
   */
  public static SyncNotificationChannelsWorker_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NotificationChannelsNeedUpdate> notificationChannelsNeedUpdateProvider,
      Provider<ObservePushChannelPreferences> observePushChannelPreferencesProvider,
      Provider<SyncPushChannelPreferences> syncPushChannelPreferencesProvider,
      Provider<NotificationPresenter> notificationPresenterProvider,
      Provider<Logger> loggerProvider) {
    return new SyncNotificationChannelsWorker_Factory(dispatcherProvider, notificationChannelsNeedUpdateProvider, observePushChannelPreferencesProvider, syncPushChannelPreferencesProvider, notificationPresenterProvider, loggerProvider);
  }

  /**
   * Unlike RegisterPushTokenWorker, the dispatcher comes right after the parameters here, ahead of
   * the use cases, the presenter and the logger, so reordering either signature means changing
   * both this method and get.
   */
  public static SyncNotificationChannelsWorker newInstance(Context context,
      WorkerParameters workerParams, CoroutineDispatcher dispatcher,
      NotificationChannelsNeedUpdate notificationChannelsNeedUpdate,
      ObservePushChannelPreferences observePushChannelPreferences,
      SyncPushChannelPreferences syncPushChannelPreferences,
      NotificationPresenter notificationPresenter, Logger logger) {
    return new SyncNotificationChannelsWorker(context, workerParams, dispatcher, notificationChannelsNeedUpdate, observePushChannelPreferences, syncPushChannelPreferences, notificationPresenter, logger);
  }
}
