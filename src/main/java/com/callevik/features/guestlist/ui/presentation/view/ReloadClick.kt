/*
 * Adapts a no-argument callback into a reload request for the view model; each invocation sends
 * the same event again.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.Reload] when a reload is requested.
 */
internal class ReloadClick(private val viewModel: GuestsListingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event(GuestsListingEvent.Reload)
    }
}
