/*
 * Shows a caller-supplied HTML string inside an Android WebView hosted in Compose, with JavaScript
 * enabled and an optional off-white background when rebranding is on.
 */
package com.callevik.android.ui.webview

import android.graphics.Color
import android.util.Base64
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun WebViewWithData(
    modifier: Modifier,
    content: String,
    isRebrandingEnabled: Boolean = false,
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = WebViewClient()
                settings.javaScriptEnabled = true
                // If rebranding is enabled, expected background color is #F5F5F0
                if (isRebrandingEnabled) {
                    setBackgroundColor(Color.parseColor("#F5F5F0"))
                }

                // Base64 encoding keeps characters such as '#' or '%' in the HTML from being read
                // as URL syntax by loadData.
                val encodedHtml = Base64.encodeToString(content.toByteArray(), Base64.NO_PADDING)
                this.loadData(encodedHtml, "text/html", "base64")
            }
        },
        modifier = modifier,
    )
}
