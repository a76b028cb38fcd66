/*
 * Marks notification channels as up to date; invoked after a successful preference sync.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface NotificationChannelsUpdated {
    operator fun invoke()
}
