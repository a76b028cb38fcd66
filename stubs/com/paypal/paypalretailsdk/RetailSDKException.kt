// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * An error reported by the SDK.
 */
class RetailSDKException(message: String) : Exception(message)
