package com.callevik.shared.login.utils

import com.callevik.legacy.common.utilities.LiveEvent
import com.callevik.legacy.models.common.SignUpResponse
import com.callevik.legacy.models.social.ExternalIdentity

/**
 * Represents the data collected from a successful Social login attempt.
 */
interface SocialLogin {

    /**
     * If the user is already connected to the provider.
     */
    val isConnected: Boolean

    /**
     * Event with relevant information about the login attempt.
     */
    val loginEvent: LiveEvent<*>

    /**
     * Status of the account.
     */
    val accountStatus: SignUpResponse.AccountStatus?

    /**
     * OAuth token provided by the provider.
     */
    val oauthToken: String?

    /**
     * Email for the account. Can be null.
     */
    val email: String?

    /**
     * Provider like Facebook or Google.
     */
    val provider: ExternalIdentity.Provider
}
