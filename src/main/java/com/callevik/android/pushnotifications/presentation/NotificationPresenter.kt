/*
 * Builds and posts Android notifications for push messages and manages the notification channels
 * they are posted to. Each posted notification checks its channel against the channels already
 * registered with the NotificationManager and falls back to "other", so updateNotificationChannels
 * must run first for server channel ids to be used. Tapping a notification fires a deeplink
 * PendingIntent from PushNotificationDeeplinkIntentFactory, and dismissing it broadcasts the URL
 * to PushNotificationReceiver. The remaining members report whether notifications are allowed
 * overall or per channel, and open the system settings screen.
 */
package com.callevik.android.pushnotifications.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.R
import com.callevik.android.pushnotifications.data.GetApplicationInfo
import com.callevik.android.pushnotifications.data.receiver.PushNotificationReceiver
import com.callevik.android.pushnotifications.domain.model.Message
import com.callevik.android.pushnotifications.domain.model.PushChannelPreference
import com.callevik.platform.logger.Logger
import java.util.Random

@Suppress("LongParameterList")
class NotificationPresenter(
    private val pushNotificationDeeplinkIntentFactory: PushNotificationDeeplinkIntentFactory,
    private val context: Context,
    private val notificationManager: NotificationManager,
    private val logger: Logger,
    private val appLabel: String,
    private val getApplicationInfo: GetApplicationInfo
) {

    companion object {
        private val TAG = Feature.PushNotifications.name
        /**
         * Titles longer than this many characters switch the notification to BigTextStyle for its
         * expanded view.
         */
        private const val NOTIFICATION_LONG_TITLE_THRESHOLD = 38
        /**
         * The PendingIntent fires at most once and its Intent cannot be changed by whoever
         * triggers it.
         */
        const val PENDING_INTENT_FLAG = PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    }

    /**
     * Supplies random notification ids and request codes; distinct request codes keep
     * PendingIntents that differ only in extras from being matched as one.
     */
    private val idGenerator = Random()

    fun showNotification(notification: Message.Notification) {
        with(notification) {
            val pendingContentIntent = getPendingContentIntent(url)
            val pendingDeleteIntent = getPendingDeleteIntent(url)

            val notificationBuilder = NotificationCompat.Builder(context, getValidChannelId(channel))
            notificationBuilder.apply {
                // Without a body the app label becomes the title and the message title moves to
                // the text line, e.g. title "Doors open" with body null shows appLabel above
                // "Doors open".
                setContentTitle(if (body == null) appLabel else title)
                setContentText(body ?: title)
                setTicker(title)
                setSmallIcon(R.drawable.ic_notification)
                setContentIntent(pendingContentIntent)
                setDeleteIntent(pendingDeleteIntent)
                setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND)
                setAutoCancel(true)

                // Handle long titles for the expanded notification UI
                if (title.length > NOTIFICATION_LONG_TITLE_THRESHOLD) {
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .setBigContentTitle(if (body == null) appLabel else title)
                    )
                    setStyle(
                        NotificationCompat.BigTextStyle()
                            .bigText(body ?: title)
                    )
                }
            }

            // A random id is passed to ifIdNotSet; posting with an id that is already showing
            // replaces that notification instead of adding one.
            notificationManager.notify(
                ifIdNotSet { idGenerator.nextInt() },
                notificationBuilder.build()
            )
        }
    }

    /**
     * Posts a progress notification the user cannot swipe away; it has no content or delete
     * intent, so tapping it does nothing.
     */
    fun showNotification(notification: Message.Ongoing) {
        val notificationBuilder = NotificationCompat.Builder(context, getValidChannelId(notification.channel))
        notificationBuilder.apply {
            setContentTitle(notification.title)
            // Draws a determinate bar, e.g. total 10 and progress 4 fills 40%.
            setProgress(notification.total, notification.progress, false)
            setTicker(notification.title)
            setSmallIcon(R.drawable.ic_notification)
            setDefaults(Notification.DEFAULT_VIBRATE or Notification.DEFAULT_SOUND)
            setOngoing(true)
        }

        notificationManager.notify(
            notification.ifIdNotSet { idGenerator.nextInt() },
            notificationBuilder.build()
        )
    }

    /**
     * Returns channelId only when that channel is already registered; otherwise it logs an error
     * with a new Exception for the stack trace and uses "other", which updateNotificationChannels
     * always creates.
     */
    private fun getValidChannelId(channelId: String): String =
        notificationManager.notificationChannels
            .firstOrNull { it.id == channelId }
            ?.id
            ?: run {
                logger.e(TAG, "Invalid channel $channelId sent from server", Exception())
                "other"
            }

    private fun getPendingContentIntent(url: String): PendingIntent {
        val uri = Uri.parse(url)
        val scratch = uri.encodedQuery
        return pushNotificationDeeplinkIntentFactory.create(context, uri, scratch, context.packageName)
    }

    /**
     * Extras play no part in PendingIntent matching, so the random request code stops two
     * notifications from sharing one delete intent that carries the first URL.
     */
    private fun getPendingDeleteIntent(url: String): PendingIntent {
        val deleteIntent = Intent(context, PushNotificationReceiver::class.java).apply {
            action = "com.callevik.shared.DELETE"
            putExtra("com.callevik.shared.URL", url)
        }
        return PendingIntent.getBroadcast(
            context,
            idGenerator.nextInt(),
            deleteIntent,
            PENDING_INTENT_FLAG
        )
    }

    /**
     * Iterate through the notification channels returned by the server, creating and
     * setting each up as a NotificationChannel object.
     * Additionally, create auxiliary channels that the app itself supports/depends on, e.g.
     * "other", "printer" etc.
     *
     * @param pushPreferences list from the server, containing zero to many notification-channels
     */
    internal fun updateNotificationChannels(pushPreferences: List<PushChannelPreference>) {
        logger.d(Feature.PushNotifications, "Updating notification channels")
        // Server-driven notification channels
        pushPreferences.forEach { preference ->
            // The server may return a toggle for a channel that the app itself does not know.
            // In that case the default importance is used
            val importance = PushChannel.getChannel(preference.id)?.importance ?: NotificationManager.IMPORTANCE_DEFAULT
            addNotificationChannel(
                notificationManager = notificationManager,
                id = preference.id,
                title = preference.title,
                description = preference.subtitle,
                importance = importance
            )
        }

        // App driven notification channels
        // 'printer' applies only to organizers, not to attendees
        if (getApplicationInfo().application == "organizer") {
            // Created only when the application type is exactly "organizer"; otherwise nothing
            // here creates or removes a printer channel.
            addNotificationChannel(
                notificationManager = notificationManager,
                id = PushChannel.PRINTER.id,
                title = context.getString(R.string.event_notification_channel_printer),
                description = context.getString(R.string.event_notification_channel_printer_description),
                importance = PushChannel.PRINTER.importance
            )
        }

        // Created unconditionally, so the "other" fallback in getValidChannelId and
        // getSafeChannelId always has a registered channel.
        addNotificationChannel(
            notificationManager = notificationManager,
            id = PushChannel.OTHER.id,
            title = context.getString(R.string.event_notification_channel_other),
            description = context.getString(R.string.event_notification_channel_other_description),
            importance = PushChannel.OTHER.importance
        )
    }

    @SuppressLint("NewApi")
    internal fun addNotificationChannel(
        notificationManager: NotificationManager,
        id: String,
        title: String?,
        description: String?,
        importance: Int
    ) {
        // NotificationChannel needs API 26 and the lint check is suppressed, so this must only run
        // on API 26 or later.
        val notificationChannel = NotificationChannel(id, title, importance).apply {
            this.description = description
            enableLights(true)
            lightColor = ContextCompat.getColor(context, R.color.primary_brand)
        }
        // Calling this again with an existing id updates that channel's name and description
        // instead of adding a duplicate.
        notificationManager.createNotificationChannel(notificationChannel)
        logger.d(Feature.PushNotifications, "Created notification channel $id")
    }

    /**
     * Like getValidChannelId but takes a known enum value and falls back to OTHER's id without
     * logging.
     */
    fun getSafeChannelId(enumChannel: PushChannel): String =
        notificationManager.notificationChannels
            .firstOrNull { enumChannel.id == it.id }
            ?.id
            ?: run { PushChannel.OTHER.id }

    @SuppressLint("NewApi")
    internal fun getChannel(id: String): NotificationChannel? =
        with(notificationManager.notificationChannels) {
            // Null when no channel with that id is registered.
            firstOrNull { it.id == id }
        }

    /**
     * False when all of the app's notifications are off; otherwise true unless the channel's
     * importance is IMPORTANCE_NONE, so an unregistered id, whose importance is null, counts as
     * enabled.
     */
    fun isSystemChannelEnabled(id: String): Boolean {
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }
        return getChannel(id)?.importance != NotificationManager.IMPORTANCE_NONE
    }

    fun openSystemSettings() {
        with(
            Intent().apply {
                // NEW_TASK is added because context need not be an Activity.
                action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        ) {
            context.startActivity(this)
        }
    }

    /**
     * True only when the permission check passes and the user has not turned off the app's
     * notifications.
     */
    val enabled: Boolean get() = hasPermission && areEnabled

    private val hasPermission: Boolean
        get() {
            // Before Android 13 POST_NOTIFICATIONS is not a runtime permission, so it counts as
            // granted.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                true
            } else {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

    private val areEnabled: Boolean
        get() = notificationManager.areNotificationsEnabled()

    /**
     * Same rule as isSystemChannelEnabled, but it also requires the runtime permission and looks
     * the channel up directly; an unknown id still returns true when enabled holds.
     */
    fun notificationsEnabledForChannel(id: String): Boolean {
        if (enabled &&
            notificationManager.getNotificationChannel(id)?.importance != NotificationManager.IMPORTANCE_NONE
        ) {
            return true
        }
        return false
    }
}
