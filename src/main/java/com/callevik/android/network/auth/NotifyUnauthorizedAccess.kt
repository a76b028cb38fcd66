package com.callevik.android.network.auth

/**
 * Told when the API answers 401 UNAUTHORIZED, so the app can react to a token that no longer works.
 */
interface NotifyUnauthorizedAccess {
    suspend operator fun invoke()
}
