/*
 * Hosts a bundled HTML page in a WebView with JavaScript enabled, registers itself on that page as
 * "android", and forwards a video URL to the page's VideoView.setVideoUrl function. Scripts sent
 * before the page calls onReady are re-posted every 100 ms until it does, so callers can set the
 * URL right after construction.
 */
package com.callevik.organizer.event.ui.views

import android.content.Context
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.google.gson.GsonBuilder

class EmbeddedVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    private var ready = false

    init {
        if (!isInEditMode) {
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true

            webChromeClient = WebChromeClient()

            addJavascriptInterface(this, "android")

            loadUrl("file:///android_asset/video.html")

        }
    }

    fun setVideoUrl(url: String) {
        // Gson turns the URL into a quoted, escaped JavaScript string literal, so it can be passed
        // straight into the call.
        exec("javascript:VideoView.setVideoUrl(" + GsonBuilder().create().toJson(url) + ")", null)
    }

    @JavascriptInterface
    fun onReady() {
        ready = true
    }

    private fun exec(trigger: String, callback: ValueCallback<String>?) {
        if (ready) {
            evaluateJavascript(trigger, callback)
        } else {
            postDelayed({ exec(trigger, callback) }, 100)
        }
    }

}
