/*
 * Builds the single PushNotificationServiceLogic from the job manager, message parser,
 * notification presenter, analytics, develytics, logger and unread-notification use case. Being a
 * singleton, it outlives each PushNotificationService instance the system creates and destroys,
 * and every such instance receives this same object through its injected delegate field.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.Develytics
import com.callevik.android.pushnotifications.data.RemoteMessageParser
import com.callevik.android.pushnotifications.data.service.PushNotificationService
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.android.pushnotifications.domain.usecase.NotifyUnreadNotification
import com.callevik.android.pushnotifications.presentation.NotificationPresenter
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PushNotificationServiceLogicModule {
    @Provides
    @Singleton
    fun providePushNotificationService(
        jobManager: NotificationsJobManager,
        remoteMessageParser: RemoteMessageParser,
        notificationPresenter: NotificationPresenter,
        analytics: Analytics,
        develytics: Develytics,
        logger: Logger,
        notifyUnreadNotification: NotifyUnreadNotification,
    ): PushNotificationService.PushNotificationServiceLogic {
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order whenever either side changes.
        return PushNotificationService.PushNotificationServiceLogic(
            jobManager,
            remoteMessageParser,
            notificationPresenter,
            analytics,
            develytics,
            logger,
            notifyUnreadNotification,
        )
    }
}
