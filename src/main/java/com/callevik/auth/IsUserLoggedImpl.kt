/*
 * Answers the login check by reading the injected Authentication's logged flag on each call.
 */
package com.callevik.auth

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IsUserLoggedImpl @Inject constructor(
    private val authentication: Authentication
) : IsUserLogged {
    override fun logged(): Boolean = authentication.logged
}
