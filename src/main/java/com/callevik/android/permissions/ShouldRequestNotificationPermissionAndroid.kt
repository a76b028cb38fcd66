/*
 * Decides whether the app should ask for notification permission, and logs both inputs under the
 * Permissions feature tag.
 */
package com.callevik.android.permissions

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.callevik.android.language.core.feature.Feature
import com.callevik.auth.IsUserLogged
import com.callevik.platform.logger.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShouldRequestNotificationPermissionAndroid @Inject constructor(
    @ApplicationContext val context: Context,
    val isUserLogged: IsUserLogged,
    val logger: Logger,
) {

    @SuppressLint("MissingPermission")
    fun invoke(): Boolean {
        val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        val isLogged = isUserLogged.logged()
        // For example, notifications off with a logged-in user gives true. Notifications already
        // on, or nobody logged in, gives false, so users who are logged out are never prompted.
        val shouldRequest = !areNotificationsEnabled && isLogged
        logger.d(
            Feature.Permissions.name,
            "Should request Notifications permissions: " +
                    "IsLogged: $isLogged - areNotificationsEnabled: $areNotificationsEnabled",
        )
        return shouldRequest
    }
}
