/*
 * Mirrors a WebView's page-load progress onto an optional IStateLayout: it shows loading when a
 * page starts, shows content when it finishes, and shows error on too many redirects or an SSL
 * error. A finished load does not override an error state that an earlier callback has already
 * shown. For SSL errors, the error state appears only when the error's URL matches the view's
 * current URL, and its retry action reloads the view. Every SSL error is cancelled.
 */
package com.callevik.legacy.components.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callevik.legacy.common.logs.ELog

open class DefaultWebViewClient(protected val stateLayout: IStateLayout?) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        ELog.i("onPageStarted: $url")

        stateLayout?.showLoadingState()

        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        ELog.i("onPageFinished: $url")

        // An error shown earlier in the same load would otherwise be replaced by content, because
        // the page still reports finished after a failure.
        if (stateLayout?.state != IStateLayout.State.ERROR) {
            stateLayout?.showContentState()
        }

        super.onPageFinished(view, url)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        ELog.i("onPageCommitVisible: $url")
        super.onPageCommitVisible(view, url)
    }

    override fun onTooManyRedirects(view: WebView, cancelMsg: Message, continueMsg: Message) {
        ELog.i("Too many redirects")
        // No retry action is passed here, unlike the SSL path, which offers a reload.
        stateLayout?.showErrorState(null)
        super.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        ELog.i("SSL error on page $error")
        // An SSL error on a resource whose URL differs from the page's URL is only logged and
        // cancelled, and the page view stays as it is.
        val isCurrentLoadingPage = TextUtils.equals(view.url, error.url)

        when (error.primaryError) {
            SslError.SSL_UNTRUSTED ->
                // Server's SSL Certificate is not trusted
                if (isCurrentLoadingPage) {
                    stateLayout?.showErrorState { view.reload() }
                }
            else -> {
                // Record an error just to make sure we don't expect any odd error codes
                ELog.e("Error is weird - just showing error state: $error", Exception())
                if (isCurrentLoadingPage) {
                    stateLayout?.showErrorState { view.reload() }
                }
            }
        }
        // The handler is cancelled for every error type, so the connection never goes past an SSL
        // error; the user can only retry through the reload action.
        handler.cancel()
    }
}
