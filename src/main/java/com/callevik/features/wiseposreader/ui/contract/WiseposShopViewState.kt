/*
 * States of the Wisepos shop screen: Loading, or Content carrying the click callbacks the UI
 * invokes.
 */
package com.callevik.features.wiseposreader.ui.contract

import com.callevik.android.shared.presentation.State

sealed class WiseposShopViewState(
    open val onBackClick: () -> Unit = {}
) : State {
    data object Loading : WiseposShopViewState()

    data class Content(
        override val onBackClick: () -> Unit = {},
        val rentClick: () -> Unit = {},
        val buyClick: () -> Unit = {},
        val learnMoreClick: (Boolean) -> Unit = {}
    ) : WiseposShopViewState()
}
