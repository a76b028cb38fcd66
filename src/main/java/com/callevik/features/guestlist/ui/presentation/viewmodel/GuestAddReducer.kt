/*
 * Gives add-guest view models a reducer step that moves any add-guest state into Content.
 */
package com.callevik.features.guestlist.ui.presentation.viewmodel

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.ui.contract.AddGuestForm
import com.callevik.features.guestlist.ui.contract.GuestAddState

internal interface GuestAddReducer {
    /**
     * The receiver is ignored, so the form and ticket list given fully replace the prior state.
     */
    fun GuestAddState.onUpdateContent(
        addGuestForm: AddGuestForm,
        tickets: List<GuestListCurrentEvent.Ticket>
    ): GuestAddState = GuestAddState.Content(addGuestForm = addGuestForm, guestListCurrentEventTickets = tickets)
}
