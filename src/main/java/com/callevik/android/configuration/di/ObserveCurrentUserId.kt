/*
 * Contract for a Flow of the current user id, which may emit null.
 */
package com.callevik.android.configuration.di

import kotlinx.coroutines.flow.Flow

fun interface ObserveCurrentUserId {
    operator fun invoke(): Flow<String?>
}
