/*
 * Holds a WebView with the origins and domain settings attached to it.
 */
package com.callevik.platform.domain.model

import android.webkit.WebView

data class HeapWebView(
    val webView: WebView,
    var origins: Set<String> = setOf(),
    var domainHeapJsSettings: String = ""
)
