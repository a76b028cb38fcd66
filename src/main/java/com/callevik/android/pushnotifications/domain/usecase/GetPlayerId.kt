/*
 * Provides the player id as a non-null string; empty means absent.
 */
package com.callevik.android.pushnotifications.domain.usecase

fun interface GetPlayerId {
    operator fun invoke(): String
}
