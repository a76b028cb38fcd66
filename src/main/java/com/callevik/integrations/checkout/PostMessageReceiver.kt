package com.callevik.integrations.checkout

import android.webkit.JavascriptInterface

/**
 * Declares one postMessage entry point, marked for calls from page JavaScript.
 */
interface PostMessageReceiver {
    @JavascriptInterface
    fun postMessage(message: String?)
}
