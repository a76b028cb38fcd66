/*
 * Declares the paged ticket-class response, and Moshi generates its adapter from these annotations
 * and JSON names.
 */
package com.callevik.organizer.sell.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketClassDto(
    @Json(name = "pagination") val pagination: Pagination,
    @Json(name = "ticket_classes") val ticketClasses: List<EventTicketClassDto>
)
