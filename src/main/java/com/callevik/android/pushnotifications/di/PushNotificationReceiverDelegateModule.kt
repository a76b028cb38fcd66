/*
 * Provides the delegate used by PushNotificationReceiver, built from a logger and analytics. As a
 * singleton, that one delegate is shared by every receiver instance.
 */
package com.callevik.android.pushnotifications.di

import com.callevik.android.analytics.Analytics
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver
import com.callevik.platform.logger.Logger

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class PushNotificationReceiverDelegateModule {

    @Provides
    @Singleton
    fun providePushNotificationReceiverDelegate(
        logger: Logger,
        analytics: Analytics,
    ): PushNotificationReceiver.PushNotificationReceiverDelegate {
        return PushNotificationReceiver.PushNotificationReceiverDelegate(logger, analytics)
    }
}
