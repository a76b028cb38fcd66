/*
 * Streams the current user id; BrazeApplicationInitializer clears the Braze user on null.
 */
package com.callevik.android.integrations.braze

import kotlinx.coroutines.flow.Flow

interface ObserveCurrentUserId {
    operator fun invoke(): Flow<String?>
}
