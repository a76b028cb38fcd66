/*
 * Adapts a no-argument click callback into a delete-guest-list request sent to the view model,
 * keeping no state of its own.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.OnClickDeleteGuestList] when deleting the guest list is requested.
 */
internal class DeleteGuestListClick(private val viewModel: GuestsListingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event(GuestsListingEvent.OnClickDeleteGuestList)
    }
}
