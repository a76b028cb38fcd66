/*
 * Adapts the top bar's navigation icon callback into one fixed event sent to the view model,
 * holding only the view model reference and no state.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.OnClickNavigationIcon] when the top-bar navigation icon is clicked.
 */
internal class NavigationIconClick(private val viewModel: GuestsListingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event(GuestsListingEvent.OnClickNavigationIcon)
    }
}
