package com.callevik.organizer.sell.model

import com.paypal.paypalretailsdk.TokenExpirationHandler

/** Continues the token expiration flow with the new access token. **/
internal class ContinueWithTokenAction(
    private val handler: TokenExpirationHandler,
    private val token: String
) : () -> Unit {
    override fun invoke() {
        // Must run on the main thread; see TokenRefreshCallback.
        handler.continueWithNewToken(token)
    }
}
