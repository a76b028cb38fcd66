/*
 * Supplies the pieces for displaying push notifications: the system NotificationManager and the
 * NotificationPresenter that PushNotificationServiceLogic calls to show a parsed notification. The
 * presenter is a singleton built from the deeplink intent factory, the application context, that
 * manager, a logger, the app label and application info.
 */
package com.callevik.android.pushnotifications.di

import android.app.NotificationManager
import android.content.Context

import com.callevik.android.pushnotifications.data.GetApplicationInfo
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.android.pushnotifications.presentation.PushNotificationDeeplinkIntentFactory
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Named
import javax.inject.Singleton

@Module
class PushNotificationsPresentationModule {

    /**
     * This provider is unscoped, so each injection point asks the application context for the
     * notification system service again and casts the result.
     */
    @Provides
    fun providecontextNotificationManager(
        @ApplicationContext context: Context,
    ) = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The app label comes from the String binding named app_label, so a binding with that exact
     * name must exist in the graph.
     */
    @Provides
    @Singleton
    fun provideNotificationsPresenter(
        pushNotificationDeeplinkIntentFactory: PushNotificationDeeplinkIntentFactory,
        @ApplicationContext context: Context,
        notificationManager: NotificationManager,
        logger: Logger,
        @Named("app_label") appLabel: String,
        getApplicationInfo: GetApplicationInfo,
    ) = NotificationPresenter(
        pushNotificationDeeplinkIntentFactory = pushNotificationDeeplinkIntentFactory,
        context = context,
        notificationManager = notificationManager,
        logger = logger,
        appLabel = appLabel,
        getApplicationInfo = getApplicationInfo,
    )
}
