/*
 * Bridges a guest row's click callback to the view model by sending the clicked guest's identifier
 * as an event.
 */
package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.ui.contract.GuestItemUiModel
import com.callevik.features.guestlist.ui.contract.GuestsListingEvent
import com.callevik.features.guestlist.ui.presentation.viewmodel.GuestsListingViewModel

/**
 * Emits [GuestsListingEvent.OnClickGuestItem] for the clicked guest.
 */
internal class GuestItemClick(private val viewModel: GuestsListingViewModel) : (GuestItemUiModel) -> Unit {
    override fun invoke(guestDetails: GuestItemUiModel) {
        // Only guestId travels with the event; the other fields of the clicked model are not sent.
        viewModel.event(GuestsListingEvent.OnClickGuestItem(id = guestDetails.guestId))
    }
}
