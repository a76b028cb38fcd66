/*
 * Builds the PendingIntent that opens a notification's URI in this app with ACTION_VIEW. It adds
 * extras marking the launch as coming from a push notification and carrying the URL's query.
 */
package com.callevik.android.pushnotifications.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.Random
import javax.inject.Inject

class PushNotificationDeeplinkIntentFactory @Inject constructor() {

    companion object {
        private const val EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT =
            "from_push_notification_action_content"
        private const val EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT_SCRATCH =
            "from_push_notification_action_content_scratch"
        const val PENDING_INTENT_FLAG = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE

        /**
         * Shared by all instances; a random request code keeps two notifications with the same URI
         * from sharing one PendingIntent.
         */
        private val idGenerator = Random()
    }

    fun create(context: Context, uri: Uri, scratch: String?, packageName: String): PendingIntent {
        val deeplinkIntent = Intent(Intent.ACTION_VIEW, uri).apply {
            putExtra(EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT, true)
            putExtra(EXTRA_FROM_PUSH_NOTIFICATION_ACTION_CONTENT_SCRATCH, scratch)
            // Restricting the package keeps ACTION_VIEW from resolving to another app that handles
            // the same URI.
            `package` = packageName
            // The activity is started from a notification rather than from an activity, so it
            // needs its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return PendingIntent.getActivity(context, idGenerator.nextInt(), deeplinkIntent, PENDING_INTENT_FLAG)
    }
}
