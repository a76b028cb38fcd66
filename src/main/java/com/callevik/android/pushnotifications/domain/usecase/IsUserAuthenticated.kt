/*
 * Contract for a suspending check of whether a user is authenticated.
 */
package com.callevik.android.pushnotifications.domain.usecase

interface IsUserAuthenticated {

    suspend operator fun invoke(): Boolean
}
