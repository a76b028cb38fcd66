/*
 * Mirrors a WebView's page loading onto an optional state layout: loading when a page starts,
 * content when it finishes unless an error is showing, and error on too many redirects or a
 * refused certificate. onReceivedSslError either proceeds or cancels through its SslErrorHandler.
 * Only errors on the page's own URL switch the layout to error with a reload action.
 */
package com.callevik.components.ui

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.callevik.legacy.common.logs.ELog
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * SSL Certificate aware implementation of WebViewClient. If ssl error occurs, backend provided certificate is checked against
 * pinned certificate for the backend service.
 *
 * @param stateLayout IStateLayout instance, the webpages views can be replaced with different page loading states
 * such as loading, error, empty or custom, in WebView.
 * @param trustManagers array of certificate as backed by a trust store. These certificates are used in determining
 * whether to trust remote webpage, in case of ssl error.
 */
open class CertificateAwareWebViewClient(
    private val stateLayout: IStateLayout?,
    private val trustManagers: Array<TrustManager>?,
    private val disableSSLPinning: Boolean
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        ELog.i("onPageStarted: $url")
        stateLayout?.showLoadingState()
        super.onPageStarted(view, url, favicon)
    }

    override fun onPageFinished(view: WebView, url: String) {
        ELog.i("onPageFinished: $url")
        // Skips the content state if an error was shown during this load, for example by
        // onReceivedSslError, so finishing does not hide it.
        stateLayout?.run {
            if (state != IStateLayout.State.ERROR) {
                showContentState()
            }
        }
        super.onPageFinished(view, url)
    }

    override fun onPageCommitVisible(view: WebView, url: String) {
        ELog.i("onPageCommitVisible: $url")
        super.onPageCommitVisible(view, url)
    }

    override fun onTooManyRedirects(view: WebView, cancelMsg: Message, continueMsg: Message) {
        ELog.i("Too many redirects")
        // This error state gets no retry action, unlike the certificate cases, which reload the
        // view.
        stateLayout?.showErrorState(null)
        super.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        ELog.i("SSL error on page " + error)
        // True only when the failing URL is the one loaded in the WebView; errors from other
        // resources are cancelled without touching the layout.
        val mainFrameError = TextUtils.equals(view.url, error.url)

        // Only an untrusted-issuer error with no host mismatch goes on to the checks below;
        // anything else is cancelled.
        if (error.primaryError != SslError.SSL_UNTRUSTED || error.hasError(SslError.SSL_IDMISMATCH)) {
            ELog.e("Error is weird - just showing error state: $error", Exception())
            if (mainFrameError) {
                stateLayout?.showErrorState { view.reload() }
            }
            handler.cancel()
            return
        }

        if (disableSSLPinning) {
            ELog.i("Ignoring SSL error because Tweak.SSL_PINNING is disabled")
            handler.proceed()
            return
        }

        // Pulls the X509Certificate out of the SslCertificate through its private mX509Certificate
        // field; a missing field or failed cast lands in the catch, and the request is cancelled.
        try {
            val chain = error.certificate
            val field = chain.javaClass.getDeclaredField("mX509Certificate")
            field.isAccessible = true

            val cert = (field.get(chain) as X509Certificate)
            val x509Certificates = arrayOf(cert)
            // checkServerTrusted throws when it rejects the chain, so the first manager that
            // returns normally proceeds, and the return leaves onReceivedSslError; null
            // trustManagers or no acceptance falls through to cancel.
            trustManagers
                ?.filterIsInstance(X509TrustManager::class.java)
                ?.forEach {
                    try {
                        it.checkServerTrusted(x509Certificates, "generic")
                        ELog.i("Verified certificate aginst evbops certificate")
                        handler.proceed()
                        return
                    } catch (e: Exception) {
                        ELog.i("Failed to verify page against evbops certificate")
                    }
                }
            ELog.i("Failed to find a suitable trust manager")
        } catch (e: Exception) {
            ELog.e("Exception verifying certificate", e)
        }
        if (mainFrameError) {
            stateLayout?.showErrorState { view.reload() }
        }
        handler.cancel()
    }
}
