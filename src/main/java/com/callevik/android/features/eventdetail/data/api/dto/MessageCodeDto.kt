/*
 * Enumerates the ticket-sale and event-status message codes. Moshi's built-in enum handling, not a
 * generated adapter, matches them by their snake_case JSON names, and UNKNOWN by its constant
 * name.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MessageCodeDto {
    @Json(name = "tickets_not_yet_on_sale")
    TICKETS_NOT_YET_ON_SALE,

    @Json(name = "tickets_with_sales_ended")
    TICKETS_WITH_SALES_ENDED,

    @Json(name = "tickets_sold_out")
    TICKETS_SOLD_OUT,

    @Json(name = "tickets_unavailable")
    TICKETS_UNAVAILABLE,

    @Json(name = "tickets_at_the_door")
    TICKETS_AT_THE_DOOR,

    @Json(name = "event_cancelled")
    EVENT_CANCELLED,

    @Json(name = "event_postponed")
    EVENT_POSTPONED,

    UNKNOWN,
}
