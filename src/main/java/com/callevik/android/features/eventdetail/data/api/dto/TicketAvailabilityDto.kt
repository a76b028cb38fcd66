/*
 * Carries ticket pricing and availability flags read from JSON. Only is_free is required; both
 * prices and the other three flags may be absent or null, so readers must handle missing values.
 * The has_bogo_tickets key feeds isBogoTickets.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TicketAvailabilityDto(
    @Json(name = "minimum_ticket_price") val minimumTicketPrice: PriceDto?,
    @Json(name = "maximum_ticket_price") val maximumTicketPrice: PriceDto?,
    @Json(name = "is_sold_out") val isSoldOut: Boolean?,
    @Json(name = "has_available_tickets") val hasAvailableTickets: Boolean?,
    @Json(name = "is_free") val isFree: Boolean,
    @Json(name = "has_bogo_tickets") val isBogoTickets: Boolean?,
)
