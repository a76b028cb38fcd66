/*
 * Wraps an attendee sync record in a zero-argument function that builds a check-in request effect
 * carrying that same record on each call.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private class AttendeeCheckInEffect(
    private val attendeeSyncDbo: AttendeeSyncDbo
) : () -> GuestOrderDetailEffect.RequestCheckIn {
    override fun invoke(): GuestOrderDetailEffect.RequestCheckIn {
        return GuestOrderDetailEffect.RequestCheckIn(attendeeSyncDbo)
    }
}
