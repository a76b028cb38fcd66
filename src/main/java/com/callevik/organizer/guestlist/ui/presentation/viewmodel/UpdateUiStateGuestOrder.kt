/*
 * A state reducer that renders a loaded guest order. It captures the main guest, a nullable
 * check-in time, the ticket class and two flags. On invoke it passes these, together with the
 * incoming state, to the view model's showGuestOrder, which returns the next state.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.features.guestlist.domain.model.EventGuest
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailState
import java.util.Date

private class UpdateUiStateGuestOrder(
    private val mainGuest: EventGuest,
    private val viewModel: GuestOrderDetailViewModel,
    private val mainGuestCheckInTime: Date?,
    private val ticketClass: String,
    private val hasCheckInPermission: Boolean,
    private val canPrintOrder: Boolean
) : (GuestOrderDetailState) -> GuestOrderDetailState {
    override fun invoke(state: GuestOrderDetailState): GuestOrderDetailState {
        return viewModel.showGuestOrder(
            incomingState = state,
            mainGuest = mainGuest,
            mainGuestId = mainGuest.attendeeId,
            mainGuestCheckInTime = mainGuestCheckInTime,
            mainGuestTicketClass = ticketClass,
            hasCheckInPermission = hasCheckInPermission,
            hasSendEmailConfirmationPermission = canPrintOrder,
            attendees = viewModel.validAttendeeDbos
        )
    }
}
