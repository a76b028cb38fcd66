package com.callevik.android.pushnotifications.domain.usecase

/**
 * Allows to get the current value of the user id of the app, or null if there is none.
 */
fun interface GetUserId {
    /**
     * Returns null when no user id is available.
     */
    operator fun invoke(): String?
}
