/*
 * Adapts a no-argument click callback into an edit-guest-list request sent to the view model;
 * every click sends the same event object.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.OnClickEditGuestList] when editing the guest list is requested.
 */
internal class EditGuestListClick(private val viewModel: GuestsListingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.event(GuestsListingEvent.OnClickEditGuestList)
    }
}
