/*
 * Logs WebView console messages through an injected Logger under one tag, wrapping each in a
 * JavascriptException so line, source, URL and user agent are included.
 */
package com.callevik.integrations.checkout

import android.webkit.ConsoleMessage
import com.callevik.platform.logger.Logger

class JavascriptLogger(private val logger: Logger) {

    fun log(url: String?, userAgent: String?, message: ConsoleMessage) {
        val javascriptException = JavascriptException(
                url,
                userAgent,
                message.lineNumber(),
                message.message(),
                message.sourceId()
        )

        // Only ERROR attaches the throwable; other levels log its text at info.
        if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            logger.e(TAG, "Webview JS error: ${message.message()}", javascriptException)
        } else {
            logger.i(TAG, "Console.log: ${javascriptException.message}")
        }
    }
}

private const val TAG = "Webview JS"
