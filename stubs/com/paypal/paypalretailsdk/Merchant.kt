// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * The merchant the SDK was initialized for.
 */
class Merchant(val environment: String)
