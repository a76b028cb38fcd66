/*
 * Bundles optional WebView page-event handlers into one object whose methods pass their arguments
 * unchanged to the matching callback. Every callback defaults to a no-op, so a caller supplies
 * only the events it needs, usually with named arguments, and unset events are ignored. The class
 * keeps no state beyond the callbacks given at construction.
 */
package com.callevik.integrations.checkout

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

class WebViewClientLifecycleListeners(
    private val onLoadingCallback: (view: WebView, url: String, favicon: Bitmap?) -> Unit = { _, _, _ -> },
    private val onLoadResourceCallback: (view: WebView?, url: String?) -> Unit = { _, _ -> },
    private val onCommitVisibleCallback: (view: WebView, url: String) -> Unit = { _, _ -> },
    private val onFinishLoadCallback: (view: WebView, url: String) -> Unit = { _, _ -> },
    private val onLoadErrorCallback: (view: WebView, request: WebResourceRequest?, error: WebResourceError?) -> Unit = { _, _, _ -> },
    private val onLoadHttpErrorCallback: (view: WebView, request: WebResourceRequest?, error: WebResourceResponse?) -> Unit = { _, _, _ -> },
    private val onCloseCallback: (view: WebView) -> Unit = {}
) {

    fun onLoading(view: WebView, url: String, favicon: Bitmap?) {
        onLoadingCallback(view, url, favicon)
    }

    fun onLoadResource(view: WebView?, url: String?) {
        onLoadResourceCallback(view, url)
    }

    fun onCommitVisible(view: WebView, url: String) {
        onCommitVisibleCallback(view, url)
    }

    fun onFinishLoad(view: WebView, url: String) {
        onFinishLoadCallback(view, url)
    }

    fun onLoadError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
        onLoadErrorCallback(view, request, error)
    }

    // This handler receives the full response rather than an error object, so status code and
    // headers are available.
    fun onReceivedHttpError(view: WebView, request: WebResourceRequest?, error: WebResourceResponse?) {
        onLoadHttpErrorCallback(view, request, error)
    }

    fun onClose(view: WebView) {
        onCloseCallback(view)
    }
}
