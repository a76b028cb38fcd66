// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * Starts payments on a connected reader. No reader is present here.
 */
class TransactionManager
