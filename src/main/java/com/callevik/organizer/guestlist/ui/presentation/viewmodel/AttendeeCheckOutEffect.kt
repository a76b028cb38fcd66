/*
 * Wraps an attendee sync record in a zero-argument function that builds a check-out request effect
 * carrying that same record on each call.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.guestlist.ui.contract.GuestOrderDetailEffect

private class AttendeeCheckOutEffect(
    private val attendeeSyncDbo: AttendeeSyncDbo
) : () -> GuestOrderDetailEffect.RequestCheckOut {
    override fun invoke(): GuestOrderDetailEffect.RequestCheckOut {
        return GuestOrderDetailEffect.RequestCheckOut(attendeeSyncDbo)
    }
}
