// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * Credentials for one PayPal environment.
 */
class SdkCredential(val environment: String) {
    var accessToken: String? = null
        private set
    var tokenRefreshUrl: String? = null
        private set

    fun setThirdPartyCredentials(accessToken: String) {
        this.accessToken = accessToken
    }

    fun setTokenRefreshUrl(url: String) {
        tokenRefreshUrl = url
    }
}
