/*
 * Holds a main guest together with the sub-guests linked to it.
 */
package com.callevik.features.guestlist.domain.model

data class EventGuestWithSubGuest(
    val mainGuest: EventGuest,
    val subGuests: List<SubGuest>,
) {
    /**
     * A sub-guest refers to its main guest by id and has its own check-in status.
     */
    data class SubGuest(
        val guestId: String,
        val mainGuestId: String,
        val attendeeId: String,
        val checkInStatus: CheckInStatus,
    )
}
