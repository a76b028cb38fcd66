/*
 * Promotes the given service to the foreground with a notification built from the builder. On API
 * 33 and above it also passes a foreground service type mapped from
 * SupportedForegroundServiceType. On older versions it passes only the id and the notification.
 */
package com.callevik.organizer.printing.usecase

import android.app.Notification
import android.content.pm.ServiceInfo

import androidx.core.app.NotificationCompat

import com.callevik.organizer.printing.enums.SupportedForegroundServiceType
import com.callevik.shared.fragments.CommonService

import javax.inject.Inject

class StartForegroundServiceUseCase @Inject constructor(
    val isSDKVersionGreaterOrEqualTiramisu: IsSDKVersionGreaterOrEqualTiramisuUseCase
) {

    operator fun invoke(
        commonService: CommonService,
        notificationId: Int,
        notificationBuilder: NotificationCompat.Builder,
        supportForegroundServiceType: SupportedForegroundServiceType
    ) {
        if (isSDKVersionGreaterOrEqualTiramisu.invoke()) {
            val notification: Notification = notificationBuilder.build()
            // This when is an expression, so it must cover every enum constant. Adding a constant
            // to SupportedForegroundServiceType will not compile until it gets a mapping here.
            val serviceType: Int = when (supportForegroundServiceType) {
                SupportedForegroundServiceType.CONNECTED_DEVICE ->
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            }
            commonService.startForeground(notificationId, notification, serviceType)
        } else {
            // Each branch builds the notification separately, and this one passes no service type.
            commonService.startForeground(notificationId, notificationBuilder.build())
        }
    }
}
