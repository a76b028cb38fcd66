package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.StartAddGuestFlow] when adding a guest is started from the top bar.
 */
internal class AddGuestClick(private val viewModel: GuestsListingViewModel) : () -> Unit {
    override fun invoke() {
        // TOP_NAV tells this start apart from the in-page button, which sends the same event with
        // IN_PAGE.
        viewModel.event(GuestsListingEvent.StartAddGuestFlow(source = GuestListOperationSource.TOP_NAV))
    }
}
