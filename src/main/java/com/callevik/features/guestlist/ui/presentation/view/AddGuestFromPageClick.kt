package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.model.GuestListOperationSource
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.StartAddGuestFlow] when adding a guest is started from within the page.
 */
internal class AddGuestFromPageClick(private val viewModel: GuestsListingViewModel) : () -> Unit {
    override fun invoke() {
        // IN_PAGE tells this start apart from the top bar entry, which sends TOP_NAV.
        viewModel.event(GuestsListingEvent.StartAddGuestFlow(source = GuestListOperationSource.IN_PAGE))
    }
}
