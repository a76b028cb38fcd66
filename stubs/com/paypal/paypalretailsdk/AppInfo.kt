// Stand-in for the PayPal Retail SDK (not served by any registry): only the members this project calls.
package com.paypal.paypalretailsdk

/**
 * Identifies the app to the SDK.
 */
class AppInfo(val appId: String, val appName: String, val appVersion: String)
