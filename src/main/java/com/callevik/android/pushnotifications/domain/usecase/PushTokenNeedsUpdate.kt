/*
 * Reports whether the push token must be sent again; UpdatePushToken consults it.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface PushTokenNeedsUpdate {
    operator fun invoke(): Boolean
}
