/*
 * Functional interface answering whether notification channels currently require an update.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface NotificationChannelsNeedUpdate {
    operator fun invoke(): Boolean
}
