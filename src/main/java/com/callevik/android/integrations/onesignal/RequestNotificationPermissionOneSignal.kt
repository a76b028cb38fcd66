/*
 * Asks OneSignal to show the push permission prompt and passes its boolean answer to a callback.
 */
package com.callevik.android.integrations.onesignal

import com.callevik.android.language.core.feature.Feature
import com.callevik.android.pushnotifications.domain.usecase.RequestNotificationPermission
import com.callevik.platform.logger.Logger
import com.onesignal.OneSignal
import javax.inject.Inject

class RequestNotificationPermissionOneSignal @Inject constructor(
    val logger: Logger
) : RequestNotificationPermission {

    override operator fun invoke() {
        // The no-argument form delegates with a callback that ignores the result.
        invoke {}
    }

    override operator fun invoke(onResponse: (Boolean) -> Unit) {
        logger.d(Feature.Permissions.name, "promptForPushNotifications.")
        try {
            OneSignal.promptForPushNotifications(false) { response ->
                onResponse(response)
            }
        } catch (e: Error) {
            logger.d(Feature.Permissions.name, "One Signal not initialized yet.")
            onResponse(false)
        }
    }
}
