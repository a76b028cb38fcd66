/*
 * Shows the checkout web page inside a Compose column by hosting a CheckoutWebView through
 * AndroidView. An optional CheckoutIntegration, read from a composition local, links the page and
 * the app: it gets a callback that sets the info mode, and a payment-result handler whenever a new
 * URL is loaded. Stage and info mode are remembered Compose state. setStage is handed to
 * TicketSelectorWebViewClient, and the stage decides whether a divider is drawn and how the web
 * view is sized.
 */
package com.callevik.android.features.ticketselection.ui.presentation.views

import android.graphics.Color
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.callevik.android.features.ticketselection.ui.presentation.model.TicketSelectorState
import com.callevik.android.theme.dimension.Spacing
import com.callevik.integrations.checkout.CheckoutIntegration
import com.callevik.integrations.checkout.CheckoutResult
import com.callevik.integrations.checkout.CheckoutWebView
import com.callevik.platform.domain.model.HeapWebView

/**
 * The default is null, so the selector still renders without a provided integration, but then no
 * info or payment callbacks are wired.
 */
val CheckoutIntegrationProvider: ProvidableCompositionLocal<CheckoutIntegration?> =
    staticCompositionLocalOf {
        null
    }

@Composable
fun TicketSelector(
    modifier: Modifier = Modifier,
    state: TicketSelectorState,
    enableFallback: (Boolean) -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Starts in APPEARING; only LOADED draws the divider, and only PURCHASING makes the web
        // view fill the space below a top padding.
        val (stage, setStage) = remember { mutableStateOf(TicketSelectorStage.APPEARING) }
        val (mode, setMode) = remember { mutableStateOf(InfoMode.COLLAPSED) }

        if (stage == TicketSelectorStage.LOADED) {
            Divider()
        }
        val checkoutIntegration = CheckoutIntegrationProvider.current
        if (checkoutIntegration != null) {
            // Keying remember on setMode keeps the same lambda across recompositions, so each
            // reassignment installs an unchanged callback.
            checkoutIntegration.onInfoClicked = remember(setMode) {
                { newSize: String -> setMode(newSize.toInfoMode()) }
            }
        }
        // factory runs once to build the view; update runs after it and again on recompositions
        // that read changed state.
        AndroidView(
            factory = { context ->
                CheckoutWebView(context).apply {
                    // A fully transparent color lets the surrounding background show through.
                    setBackgroundColor(Color.TRANSPARENT) // transparent
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    settings.javaScriptEnabled = true
                    webInterface = checkoutIntegration
                    state.onAttachWebViewToHeap(HeapWebView(this))
                }
            },
            modifier = if (stage != TicketSelectorStage.PURCHASING) {
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            } else {
                Modifier
                    .padding(top = Spacing.large)
                    .fillMaxSize()
            },
            update = { webView ->
                if (webView.url != state.url) {
                    // This block runs only when state.url differs from what the view holds, for
                    // example on the first pass when webView.url is still null; the info panel is
                    // collapsed for the new page.
                    setMode(InfoMode.COLLAPSED)
                    // The integration is handed webView::loadUrl so it can make this view load a
                    // URL.
                    checkoutIntegration?.setupInterface(
                        paymentResultHandler = {
                            when (CheckoutResult.entries.firstOrNull { checkoutResult -> checkoutResult.serializedName == it }
                                ?: CheckoutResult.UNKNOWN) {
                                // The result string is matched against each serializedName, and
                                // unmatched strings become UNKNOWN; every result except PLACED is
                                // ignored.
                                CheckoutResult.PLACED -> {
                                    state.onOrderCompleted()
                                }

                                else -> {
                                    // DO NOTHING
                                }
                            }
                        },
                        webViewResponseCallback = webView::loadUrl
                    )
                    // A new client is built for each new URL so it holds the current url and
                    // callbacks.
                    webView.webViewClient =
                        TicketSelectorWebViewClient(
                            url = state.url,
                            setStage = setStage,
                            enableFallback = enableFallback,
                            onMyTicketsPressed = state.onMyTicketsPressed
                        )
                    // Loading comes last, after the interface and client for this URL are set up.
                    webView.loadUrl(state.url)
                }
            }
        )
    }
}

// Maps the size name sent by the checkout page to an InfoMode.
private fun String.toInfoMode(): InfoMode = when (this) {
    "collapsed" -> InfoMode.COLLAPSED
    "expanded" -> InfoMode.EXPANDED
    else -> InfoMode.UNKNOWN
}
