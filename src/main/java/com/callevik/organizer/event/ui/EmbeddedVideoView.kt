package com.callevik.organizer.event.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.GsonBuilder

/**
 * Video view for embedded structured content videos that hides all on-screen controls.
 */
class EmbeddedVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = android.R.attr.webViewStyle
) :
    WebView(context, attrs, defStyleAttr) {

    private var ready: Boolean = false

    /**
     * isInEditMode skips WebView setup in layout previews.
     */
    init {
        if (!isInEditMode) {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            webChromeClient = WebChromeClient()
            // Exposes onReady to the page script under the name "android".
            addJavascriptInterface(this, "android")
            loadUrl("file:///android_asset/video.html")
        }
    }

    fun setVideoUrl(url: String) {
        val gson = GsonBuilder().create()
        // Gson JSON-encodes the URL into a quoted, escaped JS string literal, so quotes in the URL
        // cannot break the script.
        exec("javascript:VideoView.setVideoUrl(${gson.toJson(url)})", null)
    }

    // Called from the page script once the player is ready
    @JavascriptInterface
    fun onReady() {
        // Called on a WebView binder thread, not the UI thread.
        ready = true
    }

    private fun exec(trigger: String, callback: ValueCallback<String>?) {
        // Execute JavaScript if ready.  Otherwise, schedule a callback to try again later
        if (ready) {
            evaluateJavascript(trigger, callback)
        } else {
            // Retries every 100 ms until the page reports ready. There is no limit, so the retries
            // continue for as long as the page never calls onReady.
            postDelayed({ exec(trigger, callback) }, 100)
        }

    }
}
