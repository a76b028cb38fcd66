package com.callevik.shared.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.SettingsUtils.BooleanKey
import com.callevik.shared.utilities.Analytics

/**
 * Handles push notification deletion and click tracking, and opens the deep link of a clicked
 * push notification.
 */
class PushNotificationReceiver : BroadcastReceiver() {

    /**
     * Both actions carry the deep link in the URL extra; when it is absent, uri and uriRaw stay
     * null.
     */
    override fun onReceive(context: Context, intent: Intent) {
        val url = intent.getStringExtra(URL)

        // A deep link to the destination that was passed as part of the payload.
        val uri = if (url == null) null else Uri.parse(url)

        // The original payload, all query params in encoded form so we can parse GA event tracking
        // params.
        val uriRaw = if (url == null) null else Uri.parse("temp://?${uri!!.encodedQuery}")

        // Opening a notification counts as reading it, so the unread indicator is cleared before
        // the app is opened.
        if (ACTION_CONTENT == intent.action) {
            SettingsUtils.setBoolean(context, BooleanKey.IS_ANY_UNREAD_NOTIFICATION, false)
            Analytics.logGAEvent(
                context,
                GACategory.NOTIFICATION,
                GAAction.PUSH_CLICKED,
                if (uriRaw != null) uriRaw.getQueryParameter("utm_campaign") else ""
            )
            // Restricting the package keeps the deep link inside this app, and NEW_TASK is
            // required when starting an activity from a receiver context.
            Intent(Intent.ACTION_VIEW, uri).apply {
                `package` = context.packageName
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
        } else if (ACTION_DELETE == intent.action) {
            Analytics.logGAEvent(
                context,
                GACategory.NOTIFICATION,
                GAAction.PUSH_DISMISSED,
                if (uriRaw != null) uriRaw.getQueryParameter("utm_campaign") else ""
            )
            ELog.i("Dismissed push notification")
        } else {
            // Any other action is logged with a stack trace and otherwise ignored.
            ELog.e("Unknown action ${intent.action}", Exception())
        }
    }

    companion object {
        const val ACTION_CONTENT = "com.callevik.shared.CONTENT"
        const val ACTION_DELETE = "com.callevik.shared.DELETE"
        const val URL = "com.callevik.shared.URL"
    }
}
