/*
 * Asks for notification permission, reporting acceptance through a callback or without one.
 */
package com.callevik.android.pushnotifications.domain.usecase

interface RequestNotificationPermission {
    operator fun invoke(onResponse: (isAccepted: Boolean) -> Unit)
    operator fun invoke()
}
