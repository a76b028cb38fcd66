package com.callevik.android.pushnotifications.domain.errors

import com.callevik.android.language.core.errors.FeatureFailure

/**
 * Push-specific failures; the message passed up is the human-readable text carried by
 * FeatureFailure.
 */
sealed class PushNotificationFailure(message: String) : FeatureFailure(message) {

    /**
     * Failure due to Firebase Cloud Messaging service being temporarily unavailable.
     *
     * @param reason The reason the service is unavailable.
     */
    data class FcmServiceUnavailable(val reason: String) :
        PushNotificationFailure("FCM service temporarily unavailable: $reason")

    /**
     * Failure due to Google Play Services not being available on the device.
     */
    object GooglePlayServicesNotAvailable :
        PushNotificationFailure("Google Play Services is not available on this device")
}
