/*
 * Bundles a ticket selector URL with three callbacks, each defaulting to a do-nothing lambda, so
 * callers pass only the callbacks they need.
 */
package com.callevik.android.features.ticketselection.ui.presentation.model

import com.callevik.platform.domain.model.HeapWebView

class TicketSelectorState(
    val url: String,
    val onMyTicketsPressed: () -> Unit = {},
    val onOrderCompleted: () -> Unit = {},
    val onAttachWebViewToHeap: (webView: HeapWebView) -> Unit = {},
)
