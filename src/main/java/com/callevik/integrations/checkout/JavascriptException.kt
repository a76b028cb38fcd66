/*
 * Turns a WebView console message into a throwable that carries page and source details, then logs
 * it through ELog. Errors are logged at error level with the throwable attached, and every other
 * level at info with the full text.
 */
package com.callevik.integrations.checkout

import android.webkit.ConsoleMessage
import com.callevik.legacy.common.logs.ELog

class JavascriptException(url: String?, userAgent: String?, lineNum: Int?, errorMessage: String?, src: String?)
    : Throwable(errorMessage) {

    /**
     * The raw string is not trimmed, so its line breaks and leading spaces stay in the logged
     * text.
     */
    override val message: String = """
                $errorMessage
                Line : $lineNum 
                source file : $src
                url :  $url
                user agent : $userAgent
            """

    companion object {
        @JvmStatic
        fun logJsMessage(url: String?, userAgent: String?, message: ConsoleMessage) {
            val javascriptException = JavascriptException(
                url,
                userAgent,
                message.lineNumber(),
                message.message(),
                message.sourceId()
            )

            if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                ELog.e("Webview JS error : ${message.message()}", javascriptException)
            } else {
                ELog.i("console.log : ${javascriptException.message}")
            }
        }
    }
}
