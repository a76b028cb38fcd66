/*
 * Records that the push token was sent; UpdatePushToken calls it after success.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface PushTokenUpdated {
    operator fun invoke()
}
