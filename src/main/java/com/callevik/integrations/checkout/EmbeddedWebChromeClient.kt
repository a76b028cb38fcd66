/*
 * Routes a WebView's JavaScript dialogs, console output and window-close events to logging and a
 * caller-supplied close callback. Alert, confirm and prompt requests are logged as errors with a
 * fresh throwable for a stack trace, and they return false, which leaves them to the WebView's
 * default handling. Each non-null console message is tagged with the event and URL that
 * retrieveInfo reports at that moment, then passed to the JavaScript logger.
 */
package com.callevik.integrations.checkout

import android.webkit.ConsoleMessage
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.callevik.platform.logger.Logger

/**
 * The jsLogger default reads logger, so logger must stay before it in this list.
 */
class EmbeddedWebChromeClient(
    private val logger: Logger,
    private val jsLogger: JavascriptLogger = JavascriptLogger(logger),
    private val onClose: () -> Unit,
    private val retrieveInfo: () -> WebviewStatus,
) : WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean = onJsAlert(message, result)
    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean = onJsConfirm(message, result)
    override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean = onJsPrompt(message, defaultValue, result)
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean = onJsMessage(consoleMessage)

    override fun onCloseWindow(window: WebView) {
        super.onCloseWindow(window)
        logger.i(TAG, "webview window closed")
        onClose()
    }

    private fun onJsAlert(message: String, jsResult: JsResult): Boolean {
        logger.e(TAG, "Webview tried to show alert : $message", Throwable())
        return false
    }

    private fun onJsPrompt(message: String, defaultValue: String, jsResult: JsPromptResult): Boolean {
        logger.e(TAG, "webview tried to show a prompt ($message)", Exception())
        return false
    }

    private fun onJsConfirm(message: String, jsResult: JsResult): Boolean {
        logger.e(TAG, "webview tried to show a confirm ($message)", Exception())
        return false
    }

    private fun onJsMessage(message: ConsoleMessage?): Boolean {
        // Returning true only for non-null messages marks just those as handled.
        if (message == null) return false
        val (event, url) = retrieveInfo()
        jsLogger.log(event, url, message)
        return true
    }

    /**
     * Destructuring reads the first of the pair as the event and the second as the URL, so
     * WebviewStatus("a" to "b") yields event "a", url "b".
     */
    @JvmInline
    value class WebviewStatus(private val data: Pair<String, String>) {
        operator fun component1(): String = data.first
        operator fun component2(): String = data.second
    }
}

private const val TAG = "EmbeddedWebChromeClient"
