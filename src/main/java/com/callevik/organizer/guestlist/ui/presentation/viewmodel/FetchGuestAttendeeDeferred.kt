/*
 * A suspending view-model extension that just forwards an attendee id to fetchGuestByAttendeeId.
 */
package com.callevik.organizer.guestlist.ui.presentation.viewmodel

private suspend fun GuestOrderDetailViewModel.fetchGuestAttendeeDeferred(attendeeId: String) {
    this.fetchGuestByAttendeeId(attendeeId)
}
