/*
 * Builds the analytics effect for a tap on the check-in button, recording only whether the given
 * attendee is already checked in.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.guestlist.ui.contract.AttendeeUiModel
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private class TrackCheckInCtaClick(
    private val attendee: AttendeeUiModel
) : () -> GuestOrderDetailEffect.TrackGuestCheckInCtaClick {
    override fun invoke(): GuestOrderDetailEffect.TrackGuestCheckInCtaClick {
        return GuestOrderDetailEffect.TrackGuestCheckInCtaClick(attendee.isCheckedIn)
    }
}
