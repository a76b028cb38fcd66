/*
 * Source of the current user id; null means no user.
 */
package com.callevik.android.integrations.onesignal

import kotlinx.coroutines.flow.Flow

fun interface ObserveCurrentUserId {
    operator fun invoke(): Flow<String?>
}
