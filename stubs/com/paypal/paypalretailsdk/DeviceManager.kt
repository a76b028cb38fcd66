// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * Finds and connects card readers. No reader is present here.
 */
class DeviceManager
