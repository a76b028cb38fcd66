/*
 * Forwards an event id and attendee id to the repository lookup and returns its Either, whose
 * success value is an EventGuestWithSubGuest.
 */
package com.callevik.features.guestlist.domain.usecase

import com.callevik.features.guestlist.domain.repository.GuestListRepository
import javax.inject.Inject

class GetGuestByAttendeeId @Inject constructor(private val guestListRepository: GuestListRepository) {
    suspend operator fun invoke(
        eventId: String,
        attendeeId: String
    ) = guestListRepository.getGuestByAttendeeId(eventId, attendeeId)
}
