/*
 * Receives broadcasts that carry an action and an optional URL extra, and forwards each intent to
 * an injected delegate. Only the delete action is handled: it records a push-dismissed analytics
 * event tagged with the campaign parsed from the URL, then logs the dismissal. Any other action,
 * including the content action declared here, is logged as an error.
 */
package com.callevik.android.pushnotifications.data.receiver

import android.content.Context
import android.content.Intent
import com.callevik.android.analytics.Analytics
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.analytics.PushNotificationsAction
import com.callevik.android.pushnotifications.analytics.PushNotificationsEvent
import com.callevik.android.pushnotifications.analytics.utmCampaign
import com.callevik.platform.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Broadcast receiver that responds for deleting push notifications that have been swiped away
 */
@AndroidEntryPoint
class PushNotificationReceiver : Hilt_PushNotificationReceiver() {

    @Inject
    lateinit var delegate: PushNotificationReceiverDelegate
    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive must run first, because Hilt's generated base class injects the delegate
        // there; reading the lateinit field before that call would throw.
        super.onReceive(context, intent)
        delegate.onReceive(intent)
    }

    class PushNotificationReceiverDelegate(
        private val logger: Logger,
        private val analytics: Analytics,
    ) {

        fun onReceive(intent: Intent) {
            val url = intent.getStringExtra(URL)
            when (intent.action) {
                ACTION_DELETE -> {
                    // A missing URL gives a null campaign, which is sent as an empty string.
                    val utmCampaign = url?.utmCampaign()
                    analytics.trackEvent(
                        PushNotificationsEvent(PushNotificationsAction.PushDismissed, utmCampaign.orEmpty()),
                    )
                    logger.i(TAG, "Dismissed push notification")
                }
                else -> {
                    // The new Exception is never thrown; it only attaches a stack trace to the
                    // error log.
                    logger.e(TAG, "Unknown action ${intent.action}", Exception())
                }
            }
        }
    }

    companion object {
        const val ACTION_DELETE = "com.callevik.shared.DELETE"
        const val ACTION_CONTENT = "com.callevik.shared.CONTENT"
        const val URL = "com.callevik.shared.URL"
        private val TAG = Feature.PushNotifications.name
    }
}
