package com.callevik.android.permissions.data

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.callevik.android.pushnotifications.domain.usecase.RequestNotificationPermission
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Asks for notifications from the application context: with no activity to show the system
 * prompt from, it opens the app's notification settings, where the user can turn them on.
 */
class RequestNotificationPermissionAndroid @Inject constructor(
    @ApplicationContext private val context: Context,
) : RequestNotificationPermission {

    /**
     * Answers true at once when notifications are already enabled; otherwise opens the settings
     * and answers false, since the user's choice there is not reported back.
     */
    override fun invoke(onResponse: (isAccepted: Boolean) -> Unit) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            onResponse(true)
        } else {
            invoke()
            onResponse(false)
        }
    }

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            // Started from the application context, so it needs a task of its own.
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
