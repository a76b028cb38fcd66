/*
 * Holds one DestinationEvent together with a mutable list of DestinationAttendee entries.
 */
package com.callevik.legacy.models.collection

import com.callevik.legacy.models.attendee.DestinationAttendee
import com.callevik.legacy.models.destination.DestinationEvent

data class EventTickets @JvmOverloads constructor(
    @JvmField val event: DestinationEvent,
    @JvmField val attendees: MutableList<DestinationAttendee> = ArrayList()
)
