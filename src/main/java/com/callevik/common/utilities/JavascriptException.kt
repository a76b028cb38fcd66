/*
 * Turns a WebView console message into a throwable holding url, user agent, line and source, then
 * logs it: ERROR-level messages go to ELog.e with the exception attached, all other levels to
 * ELog.i as formatted text.
 */
package com.callevik.common.utilities

import android.webkit.ConsoleMessage
import com.callevik.legacy.common.logs.ELog

/**
 * Built and logged by [logJsMessage] from a web page's console message
 */
class JavascriptException(
    val url: String?,
    val userAgent: String?,
    val lineNum: Int?,
    val errorMessage: String?,
    val src: String?): Throwable(errorMessage) {

    /**
     * Replaces the base message with a multi-line block that keeps the template's indentation;
     * null fields print as "null".
     */
    override val message: String
        get() {
            return """
                $errorMessage
                Line : $lineNum 
                source file : $src
                url :  $url
                user agent : $userAgent
            """
        }

    companion object {
        @JvmStatic
        fun logJsMessage(url : String?, userAgent : String?, message: ConsoleMessage) {
            val e = JavascriptException(url, userAgent, message.lineNumber(),
                message.message(), message.sourceId())

            if (message.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                ELog.e("Webview JS error : " + message.message(), e)
            } else {
                ELog.i("console.log : ${e.message}")
            }
        }
    }
}
