/*
 * Screen state for an attendee list: either loading, or the loaded rows plus whether the user may
 * check guests in.
 */
package com.callevik.organizer.guestlist.ui.contract

sealed class GuestAttendeeState {
    data class Content(
        val guestAttendees: List<AttendeeUiModel>,
        val userHasCheckInPermission: Boolean,
    ) : GuestAttendeeState()

    internal data object Loading : GuestAttendeeState()
}
