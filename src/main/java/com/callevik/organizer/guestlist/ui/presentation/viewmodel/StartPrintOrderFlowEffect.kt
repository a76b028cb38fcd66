/*
 * Builds the effect that starts the order print flow. It passes along the order and the attendee
 * list taken from the guest order detail it was constructed with.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.model.GuestOrderDetail
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private class StartPrintOrderFlowEffect(
    private val currentGuestOrderDetail: GuestOrderDetail
) : () -> GuestOrderDetailEffect.StartPrintOrderFlow {
    override fun invoke(): GuestOrderDetailEffect.StartPrintOrderFlow {
        return GuestOrderDetailEffect.StartPrintOrderFlow(
            order = currentGuestOrderDetail.order,
            attendees = currentGuestOrderDetail.attendees
        )
    }
}
