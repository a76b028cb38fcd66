package com.callevik.shared.utilities

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.callevik.common.logs.ELog
import com.callevik.common.utilities.ApplicationType
import com.callevik.common.utilities.RefreshUtils
import com.callevik.common.utilities.TestUtils
import com.callevik.common.utilities.applicationType
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.PushPreference
import com.callevik.shared.R
import com.callevik.shared.database.PushPreferenceDao
import com.google.gson.annotations.SerializedName

class NotificationsHelper(val context: Context) {

    enum class PushChannel(val importance: Int) {
        @SerializedName("my_events") MY_EVENTS(NotificationManager.IMPORTANCE_DEFAULT),
        @SerializedName("ticket_reminders") TICKET_REMINDERS(NotificationManager.IMPORTANCE_DEFAULT),
        @SerializedName("social") SOCIAL(NotificationManager.IMPORTANCE_LOW),
        @SerializedName("discover_events") DISCOVER_EVENTS(NotificationManager.IMPORTANCE_LOW),
        @SerializedName("follow_organizer_event_publish") FOLLOW_ORGANIZER_EVENT_PUBLISH(NotificationManager.IMPORTANCE_DEFAULT),
        @SerializedName("guest_arrival_notification") GUEST_ARRIVAL_NOTIFICATION(NotificationManager.IMPORTANCE_HIGH),
        @SerializedName("callevik_updates") CALLEVIK_UPDATES(NotificationManager.IMPORTANCE_LOW),
        @SerializedName("other") OTHER(NotificationManager.IMPORTANCE_LOW),
        @SerializedName("printer") PRINTER(NotificationManager.IMPORTANCE_LOW),


        ;

        companion object {
            @JvmStatic
            fun getChannel(id: String): PushChannel? {
                // Matches on the @SerializedName value, so ids like "my_events" resolve while enum
                // names like "MY_EVENTS" do not.
                val channel: PushChannel? = values().firstOrNull { it.serializedName == id }
                if (channel == null) {
                    // Unknown ids are logged and return null; callers must supply their own
                    // fallback.
                    ELog.i("Failed to deserialize $id as instance of ${values().firstOrNull()?.javaClass?.name}")
                }
                return channel
            }
        }
    }

    fun sync(force: Boolean) {
        // Syncs when forced, when the refresh timeout has passed, or when no preferences are
        // stored yet, so a fresh install always fetches once.
        if (force ||
                RefreshUtils.needsRefresh(context, RefreshUtils.Timeout.NOTIFICATION_CHANNELS) ||
                PushPreferenceDao.get().count() == 0) {
            syncNotificationChannels()
        }
    }

    internal fun syncNotificationChannels() {
        // Skipped under tests so no network call is made.
        if (TestUtils.isRunningTests) {
            ELog.i("in tests")
            return
        }

        if (!AuthUtils.isLoggedIn(context)) {
            return // Not logged in
        }

        CallevikComponent.component.pushService
                .getPushPreferences()
                .enqueue({ pushPreferenceList ->
                    updateNotificationChannels(pushPreferenceList.list)
                    // Channels are created before the stored preferences are replaced, and the
                    // refresh is marked done only on success, so a failed request is retried on
                    // the next sync.
                    PushPreferenceDao.get().replacePushPreferences(pushPreferenceList.list)
                    RefreshUtils.markRefreshCompleted(context, RefreshUtils.Timeout.NOTIFICATION_CHANNELS)
                }, { connectionException ->
                    ELog.w("Failed to sync push notifications", connectionException)
                })
    }

    internal fun updateNotificationChannels(pushPreferences: List<PushPreference>) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        for (pushPreference in pushPreferences) {
            // If we don't know about this channel, fall back to the default importance
            val importance: Int = PushChannel.getChannel(pushPreference.id)?.importance ?: NotificationManager.IMPORTANCE_DEFAULT
            addNotificationChannel(notificationManager, pushPreference.id, pushPreference.title,
                    pushPreference.subtitle, importance)
        }

        // Add a push notification preference for user that not support in api - only for organizer apps:
        if (context.applicationType === ApplicationType.ORGANIZER) {
            // PRINTER has no server preference, so organizer apps create its channel locally.
            val id: String = PushChannel.PRINTER.serializedName!!
            val title = context.getString(R.string.event_notification_channel_printer)
            val description = context.getString(R.string.event_notification_channel_printer_description)
            val importance = PushChannel.PRINTER.importance

            addNotificationChannel(notificationManager, id, title, description, importance)
        }

        // Always add the source custom category "other" since we might not know the source of a
        // notification immediately
        val otherId: String = PushChannel.OTHER.serializedName!!
        val otherName = context.getString(R.string.event_notification_channel_other)
        val otherDescCat = context.getString(R.string.event_notification_channel_other_description)
        val OtherImportance = PushChannel.OTHER.importance
        addNotificationChannel(notificationManager, otherId, otherName, otherDescCat, OtherImportance)
    }

    internal fun addNotificationChannel(notificationManager: NotificationManager, id: String,
                                        title: String?, description: String?, importance: Int) {

        // Below API 26 this is a no-op, so callers need no version check.
        if (VERSION.SDK_INT < VERSION_CODES.O) {
            return // Notification channels are only supported in API 26 / O
        }

        val channel = NotificationChannel(id, title, importance)
        channel.description = description
        channel.enableLights(true)
        channel.lightColor = ContextCompat.getColor(context, R.color.primary_brand)
        // Creating a channel with an existing id updates its name and description, but the system
        // keeps the user's importance setting.
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Returns an id that exists as a channel on API 26+, falling back to OTHER when the wanted
     * channel has not been created yet.
     */
    fun getSafeChannelId(enumChannel: PushChannel): String {
        // Older devices that don't support notification channels will just try to make a notification
        // with the channel id and that id just won't be used.  So lets just return that id.
        if (VERSION.SDK_INT < VERSION_CODES.O) {
            // Below API 26 the id is only passed along, so the requested id is returned without a
            // lookup.
            return enumChannel.serializedName ?: PushChannel.OTHER.serializedName!!
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (channel in notificationManager.notificationChannels) {
            if (channel.id == enumChannel.serializedName) {
                return enumChannel.serializedName ?: PushChannel.OTHER.serializedName!!
            }
        }

        // Invalid channel
        return PushChannel.OTHER.serializedName!!
    }

    /**
     * The annotation says N, but the body returns null below O, because notificationChannels needs
     * API 26.
     */
    @TargetApi(VERSION_CODES.N)
    internal fun getChannel(id: String): NotificationChannel? {
        if (VERSION.SDK_INT < VERSION_CODES.O) {
            return null
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        for (channel in notificationManager.notificationChannels) {
            if (channel.id == id) {
                return channel
            }
        }

        return null
    }

    /**
     * Checks to see if the requested channel is enabled in the system settings.
     */
    fun isSystemChannelEnabled(id: String): Boolean {
        // Below N the app-wide check is unavailable, so the channel is treated as enabled.
        if (VERSION.SDK_INT < VERSION_CODES.N) {
            // areNotificationsEnabled() is only available from Nougat on
            return true
        }

        // Make sure notifications are enabled
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }

        // (Note, below we also check per-category, not the global "areNotificationsEnabled()"
        // result which only determines whether the entire app is enabled or disabled.

        if (VERSION.SDK_INT < VERSION_CODES.O) {
            // If not part of notification channels yet, then the global notification check is enough
            return true
        } else {
            // Make sure the user has enabled just this type of custom category
            val channel = getChannel(id)
            // A channel that doesn't exist yet is considered enabled
            return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
        }
    }

    fun openSystemSettings() {
        val intent = Intent()

        // On O and above the documented package extra is used; older versions read the
        // "app_package" and "app_uid" extras instead.
        if (VERSION.SDK_INT >= VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // NEW_TASK is needed because the context may not be an Activity.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }
}
