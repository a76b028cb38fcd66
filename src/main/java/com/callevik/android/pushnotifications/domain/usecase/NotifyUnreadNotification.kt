/*
 * Single-method action, with no input or result, signalling an unread notification.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface NotifyUnreadNotification {
    operator fun invoke()
}
