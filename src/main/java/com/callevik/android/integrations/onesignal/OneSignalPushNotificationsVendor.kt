/*
 * Sets up OneSignal as the push vendor and keeps its external user id in step with the app's
 * current user. When the Braze check passes, init does nothing beyond logging. Otherwise init
 * configures logging, the context, the notification-open handler and the app id, and then starts
 * one coroutine in appScope. That coroutine mirrors each emitted user id into OneSignal.
 */
package com.callevik.android.integrations.onesignal

import android.content.Context
import com.callevik.android.integrations.onesignal.di.IsBrazeVendorEnabled
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.domain.vendor.PushNotificationsVendor
import com.callevik.platform.logger.Logger
import com.onesignal.OneSignal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OneSignalPushNotificationsVendor(
    private val appContext: Context,
    private val oneSignalAppId: String,
    private val observeCurrentUserId: ObserveCurrentUserId,
    private val isBrazeVendorEnabled: IsBrazeVendorEnabled,
    private val appScope: CoroutineScope,
    private val logger: Logger
) : PushNotificationsVendor {

    /**
     * Holds the running collection, so a later observeUser call can stop it before starting a new
     * one.
     */
    private var currentUserCollectionJob: Job? = null

    @Suppress("MagicNumber")
    override fun init() {
        // Exits before any OneSignal call, so observeUser never runs and no user id is synced.
        if (isBrazeVendorEnabled()) {
            logger.d(
                TAG,
                "Braze feature flag enabled, skipping One Signal initialization."
            )
            return
        }
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(appContext)
        OneSignal.setNotificationOpenedHandler { result -> logger.i(TAG, result.toString()) }
        OneSignal.setAppId(oneSignalAppId)
        observeUser()

        logger.i(TAG, "One Signal initialized.")
    }

    private fun observeUser() {
        // Cancelling first keeps at most one collector per instance, even if init runs more than
        // once.
        currentUserCollectionJob?.cancel()
        currentUserCollectionJob = appScope.launch {
            // A non-null id sets OneSignal's external id, and null removes it, such as after
            // logout.
            observeCurrentUserId().collect { id ->
                if (id != null) {
                    OneSignal.setExternalUserId(id)
                    logger.i(TAG, "Setting One Signal external id to $id.")
                } else {
                    OneSignal.removeExternalUserId()
                    logger.i(TAG, "Removing One Signal external id.")
                }
            }
        }
    }

    companion object {
        private val TAG = Feature.PushNotifications.name
    }
}
