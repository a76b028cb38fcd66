/*
 * Turns a ticket-selection web page's loads and requests into stage changes and callbacks for its
 * screen. Request paths matched against four regexes switch between PURCHASING and LOADED or
 * report the tickets page, and an HTTP error on the starting URL enables the fallback.
 */
package com.callevik.android.features.ticketselection.ui.presentation.views

import android.app.Activity
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlin.text.Regex

class TicketSelectorWebViewClient(
    private val url: String,
    private val setStage: (TicketSelectorStage) -> Unit,
    private val enableFallback: (Boolean) -> Unit,
    private val onMyTicketsPressed: () -> Unit,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        // Only an exact string match counts, so a page that redirects elsewhere never reports
        // LOADED here.
        if (this.url == url) {
            setStage(TicketSelectorStage.LOADED)
        }
        super.onPageFinished(view, url)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest): WebResourceResponse? {
        request.url.path?.let {
            when {
                // Each regex must match the whole path, so /api/v3/orders/create and
                // /api/v3/orders/create/ match, but /api/v3/orders/create/x does not.
                CREATE_ORDER_REGEX.matches(it) -> {
                    setStage(TicketSelectorStage.PURCHASING)
                }
                ABANDON_ORDER_REGEX.matches(it) || COMPLETED_ORDER_REGEX.matches(it) -> {
                    setStage(TicketSelectorStage.LOADED)
                    // Reload the ticket selector on the UI thread once the order is abandoned or completed
                    if (view?.context is ViewComponentManager.FragmentContextWrapper) {
                        // If the context is not a Hilt fragment wrapper around an Activity, the
                        // stage still changes but no reload happens.
                        val context = (view.context as ViewComponentManager.FragmentContextWrapper).baseContext
                        if (context is Activity) {
                            context.runOnUiThread {
                                // This url is the constructor's starting URL, not the request, so
                                // the selector starts again from its first page.
                                view.loadUrl(url)
                            }
                        }
                    }
                }
                MY_TICKETS_REGEX.matches(it) -> {
                    onMyTicketsPressed()
                }
            }
        }

        return super.shouldInterceptRequest(view, request)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse?) {
        val requestURL = request.url.toString()
        // Errors from subresources or other pages are ignored, and only the exact starting URL
        // string counts.
        if (requestURL == this.url) {
            enableFallback(true)
            return
        }
    }
}

private val CREATE_ORDER_REGEX = Regex("/api/v3/orders/create/?")
private val ABANDON_ORDER_REGEX = Regex("/api/v3/orders/.*/abandon/?")
private val COMPLETED_ORDER_REGEX = Regex("/checkout-widget-ajax/.*/?")
private val MY_TICKETS_REGEX = Regex("/mytickets/.*/?")
