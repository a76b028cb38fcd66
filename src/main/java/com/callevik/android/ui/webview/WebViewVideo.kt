/*
 * Plays a video by embedding its URL in an iframe inside an HTML snippet, loaded into a WebView
 * hosted in Compose. A chrome client and JavaScript let the embedded player run, while wide
 * viewport with overview mode fits the page to the screen width.
 */
package com.callevik.android.ui.webview

import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Base URL given to the generated page, so the iframe is loaded from this origin rather than a
 * blank one.
 */
private const val HEADER = "https://www.ticketing.example"

@Composable
fun WebViewVideo(videoUrl: String) {
    val modifier =
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    // The snippet is built once in the factory, so a new videoUrl on recomposition does not change
    // the loaded iframe.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                webChromeClient = WebChromeClient()
                settings.javaScriptEnabled = true
                settings.useWideViewPort = true
                settings.loadWithOverviewMode = true
                // htmlEncode escapes quotes and ampersands so the URL cannot break out of the src
                // attribute; the iframe's width follows the WebView while its height is fixed at
                // 550 CSS pixels.
                loadDataWithBaseURL(
                    HEADER,
                    "<iframe " +
                        "src=\"" +
                        TextUtils.htmlEncode(videoUrl) +
                        "\" width=\"100%\" " +
                        "height=\"550\" " +
                        "frameborder=\"0\" " +
                        "allow=\"autoplay; fullscreen; picture-in-picture\" allowfullscreen>" +
                        "</iframe>",
                    "text/html",
                    "UTF-8",
                    null,
                )
            }
        },
        modifier = modifier,
    )
}
