/*
 * Injectable use case that returns the injected FacebookUtils' isUserLoggedWithFacebook Flow.
 */
package com.callevik.shared.utilities

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveFacebookLoggedInState @Inject constructor(
    private val facebookUtils: FacebookUtils
) {
    fun invoke(): Flow<Boolean> = facebookUtils.isUserLoggedWithFacebook
}
