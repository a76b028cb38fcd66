/*
 * Pairs one order with the attendees that belong to it.
 */
package com.callevik.organizer.guestlist.model

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.order.Order

data class GuestOrderDetail(
    val order: Order,
    val attendees: List<Attendee>,
)
