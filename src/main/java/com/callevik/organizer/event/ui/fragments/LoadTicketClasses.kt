/*
 * Extension on EditEventFragment that asks the fragment's own getEventTicketClasses for one page
 * of ticket classes, keyed by the event's id.
 */
package com.callevik.organizer.event.ui.fragments

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall

suspend fun EditEventFragment.loadTicketClasses(
    event: Event,
    pagination: Pagination
): PaginatedCall<TicketClass> = getEventTicketClasses(event.eventId, pagination)
