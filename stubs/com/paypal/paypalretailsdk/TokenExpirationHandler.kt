// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * Given to the app when the access token has expired; the app answers with a new token.
 */
fun interface TokenExpirationHandler {
    fun continueWithNewToken(token: String)
}
