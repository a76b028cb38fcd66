package com.callevik.android.pushnotifications.domain.usecase

/**
 * Records that the push token was sent successfully.
 */
interface PushTokenUpdated {
    operator fun invoke()
}
