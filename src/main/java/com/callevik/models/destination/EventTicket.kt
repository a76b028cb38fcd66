package com.callevik.models.destination

import com.callevik.legacy.models.attendee.DestinationAttendee
import java.util.ArrayList

/**
 * Event and its attendees
 */
data class EventTicket @JvmOverloads constructor(
  @JvmField val event: DestinationEvent,
  @JvmField val attendees: List<DestinationAttendee> = ArrayList()
)
