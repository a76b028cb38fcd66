/*
 * Contract through which a configured HeapWebView is handed to the data layer.
 */
package com.callevik.platform.domain.model

interface AnalyticsWebViewRepository {
    fun attachWebView(heapWebView: HeapWebView)
}
