/*
 * Events the Wisepos shop screen sends; Load is the only one.
 */
package com.callevik.features.wiseposreader.ui.contract

import com.callevik.android.shared.presentation.Event

sealed class WiseposShopEvents : Event {
    data object Load : WiseposShopEvents()
}
