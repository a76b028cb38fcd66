/*
 * Binds NotificationsJobManager to DataNotificationsJobManager, built from the application
 * context, a logger and the user, player and Braze ID use cases. As a singleton, this one manager
 * is shared, and PushNotificationServiceLogic gets it for passing on new tokens.
 */
package com.callevik.android.pushnotifications.di

import android.content.Context

import com.callevik.android.pushnotifications.data.job.DataNotificationsJobManager
import com.callevik.android.pushnotifications.domain.job.NotificationsJobManager
import com.callevik.android.pushnotifications.domain.usecase.GetBrazeId
import com.callevik.android.pushnotifications.domain.usecase.GetPlayerId
import com.callevik.android.pushnotifications.domain.usecase.GetUserId
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class PushNotificationsJobModule {
    /**
     * The application context is injected, so this long-lived singleton holds no shorter-lived
     * context.
     */
    @Provides
    @Singleton
    fun provideNotificationsJobManager(
        @ApplicationContext context: Context,
        logger: Logger,
        getUserId: GetUserId,
        getPlayerId: GetPlayerId,
        getBrazeId: GetBrazeId,
    ): NotificationsJobManager = DataNotificationsJobManager(
        context = context,
        logger = logger,
        getUserId = getUserId,
        getPlayerId = getPlayerId,
        getBrazeId = getBrazeId,
    )
}
