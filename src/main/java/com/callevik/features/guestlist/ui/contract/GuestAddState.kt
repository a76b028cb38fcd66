/*
 * Models the add-guest screen as exactly one of three states: loading, an error carrying its code,
 * or a form with the current event's tickets.
 */
package com.callevik.features.guestlist.ui.contract

import com.callevik.android.shared.presentation.State
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent
import com.callevik.features.guestlist.domain.model.GuestListErrorCode
import com.callevik.features.guestlist.ui.presentation.view.GuestListLoading

sealed class GuestAddState : State {

    /**
     * Omitting the argument falls back to the DEFAULT loading variant.
     */
    data class Loading(val guestListLoading: GuestListLoading = GuestListLoading.DEFAULT) : GuestAddState()

    data class Error(val guestListErrorCode: GuestListErrorCode) : GuestAddState()

    data class Content(
        val addGuestForm: AddGuestForm,
        val guestListCurrentEventTickets: List<GuestListCurrentEvent.Ticket>
    ) : GuestAddState()
}
