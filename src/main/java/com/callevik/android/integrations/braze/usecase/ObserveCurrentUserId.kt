/*
 * Contract for a Flow that emits the current user ID as strings.
 */
package com.callevik.android.integrations.braze.usecase

import kotlinx.coroutines.flow.Flow

interface ObserveCurrentUserId {

    operator fun invoke(): Flow<String>
}
