/*
 * Turns incoming Firebase data messages into posted notifications and hands new push tokens to
 * PushTokenSync. onMessageReceived checks the payload, rebuilds its url into the app's deep link
 * scheme and logs a received event. It then calls showNotification, which picks a valid channel
 * and attaches one-shot broadcasts to PushNotificationReceiver for tap and dismiss. Only after the
 * notification is posted does it set the unread flag and post an event on the bus.
 */
package com.callevik.shared.receivers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.callevik.common.analytics.GAAction
import com.callevik.common.analytics.GACategory
import com.callevik.common.eventbus.EventBusHelper
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.SettingsUtils
import com.callevik.common.utilities.SettingsUtils.BooleanKey
import com.callevik.shared.R
import com.callevik.shared.activities.normalizedUriPath
import com.callevik.shared.sync.PushTokenSync
import com.callevik.shared.utilities.Analytics
import com.callevik.shared.utilities.CallevikComponent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        ELog.i("got message ${remoteMessage.data}")
        remoteMessage.data.apply {
            val channelId = get(CHANNEL_ID)
            val title = get(TITLE)
            val url = get(URL)
            val body = get(BODY)
            // TextUtils.isEmpty treats null and "" alike, so a message lacking a title or url is
            // dropped with no notification, event or unread flag.
            if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(url)) {
                val uri = Uri.parse(url)
                val destUrl = "${getString(R.string.deep_link_scheme)}:${uri.normalizedUriPath()}"
                val uriRaw = Uri.parse("temp://?${uri.encodedQuery}")
                Analytics.logGAEvent(
                    this@PushNotificationService,
                    GACategory.NOTIFICATION,
                    GAAction.PUSH_RECEIVED,
                    uriRaw.getQueryParameter("utm_campaign")
                )
                // A missing channel_id falls back to "other"; the title is already known to be non-empty.
                showNotification(channelId ?: "other", title!!, body, destUrl)
                // PushNotificationReceiver clears this flag when a notification is tapped.
                SettingsUtils.setBoolean(baseContext, BooleanKey.IS_ANY_UNREAD_NOTIFICATION, true)
                EventBusHelper.eventBus.post(Notification())
            }
        }
    }

    private fun showNotification(channelId: String, title: String, body: String?, url: String) {
        // PendingIntent matching ignores extras, so each intent gets a random request code; with
        // one shared code every notification would reuse the first PendingIntent and its url.
        val pendingContentIntent = getPendingContentIntent(url)
        val pendingDeleteIntent = getPendingDeleteIntent(url)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, getValidChannelId(channelId)).apply {
                // Without a body the app label becomes the title: title "Sale" with body null
                // shows the label and "Sale"; body "50% off" shows "Sale" and "50% off".
                setContentTitle(if (body == null) getString(R.string.app_label) else title)
                setContentText(body ?: title)
                setTicker(title)
                setSmallIcon(R.drawable.ic_notification)
                setContentIntent(pendingContentIntent)

                setDeleteIntent(pendingDeleteIntent)

                @Suppress("DEPRECATION")
                setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                setAutoCancel(true)

                // use an expandable style for long titles
                if (title.length > 38) {
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(
                                if (body == null) getString(R.string.app_label) else title
                            )
                    )
                    setStyle(NotificationCompat.BigTextStyle().bigText(body ?: title))
                }
            }

        val mNotificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The random id is not kept, so each message posts a separate entry that nothing here
        // later updates or cancels.
        val id = idGenerator.nextInt()

        mNotificationManager.notify(id, builder.build())
    }

    /**
     * Below Android 8 channels don't exist, so "other" is returned. From Android 8 on, a
     * notification on an unregistered channel isn't shown, so an unknown id such as "promo" logs
     * an error and falls back to "other".
     */
    private fun getValidChannelId(channelId: String): String =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            "other"
        } else {
            getSystemService(NOTIFICATION_SERVICE)
                .run {
                    (this as NotificationManager).notificationChannels
                }.firstOrNull { it.id == channelId }?.id ?: run {
                ELog.e("Invalid channel $channelId sent from server", Exception())
                "other"
            }
        }

    private fun getPendingContentIntent(url: String): PendingIntent {
        Intent(this, PushNotificationReceiver::class.java).apply {
            action = PushNotificationReceiver.ACTION_CONTENT
            putExtra(PushNotificationReceiver.URL, url)
            // FLAG_ONE_SHOT means this broadcast can fire only once.
            return PendingIntent.getBroadcast(
                this@PushNotificationService,
                idGenerator.nextInt(), this, PendingIntent.FLAG_ONE_SHOT
            )
        }
    }

    private fun getPendingDeleteIntent(url: String): PendingIntent {
        Intent(this, PushNotificationReceiver::class.java).apply {
            action = PushNotificationReceiver.ACTION_DELETE
            putExtra(PushNotificationReceiver.URL, url)
            return PendingIntent.getBroadcast(
                this@PushNotificationService,
                idGenerator.nextInt(), this, PendingIntent.FLAG_ONE_SHOT
            )
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The Companion qualifier is needed because the parameter shadows the property of the same
        // name.
        Companion.token = token
        PushTokenSync.updatePushToken(applicationContext, CallevikComponent.component.pushService, token, true)
    }

    companion object {
        var token: String? = null
            private set

    }
}
