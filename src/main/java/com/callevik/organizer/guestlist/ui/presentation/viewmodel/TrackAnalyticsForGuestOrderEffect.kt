/*
 * Builds the analytics effect for a guest order from two permission flags fixed at construction
 * plus the view model's validAttendeeDbos.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private class TrackAnalyticsForGuestOrderEffect(
    private val hasCheckInPermission: Boolean,
    private val canPrintOrder: Boolean,
    private val viewModel: GuestOrderDetailViewModel
) : () -> GuestOrderDetailEffect.TrackAnalyticsForGuestOrder {

    override fun invoke(): GuestOrderDetailEffect.TrackAnalyticsForGuestOrder {

        return GuestOrderDetailEffect.TrackAnalyticsForGuestOrder(
            hasValidCheckInPermission = hasCheckInPermission,
            hasSendEmailConfirmationPermission = canPrintOrder,
            attendees = viewModel.validAttendeeDbos
        )
    }
}
