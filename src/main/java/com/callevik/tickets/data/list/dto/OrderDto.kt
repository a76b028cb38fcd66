/*
 * Holds one decoded order, mapping API keys like costs, changed and refund_requests to other
 * property names; attendees defaults to an empty list when its key is absent.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "costs")
    val charges: ChargeDto,
    @Json(name = "name")
    val name: String,
    @Json(name = "created")
    val created: String,
    @Json(name = "changed")
    val updated: String?,
    @Json(name = "first_name")
    val firstName: String,
    @Json(name = "last_name")
    val lastName: String,
    @Json(name = "email")
    val email: String,
    @Json(name = "status")
    val status: OrderStatusDto,
    @Json(name = "is_pending_order_form")
    val pendingAnswers: Boolean?,
    @Json(name = "event_id")
    val eventId: String,
    @Json(name = "attendees")
    val attendees: List<AttendeeDto>? = emptyList(),
    @Json(name = "event")
    val event: EventDto,
    @Json(name = "refund_requests")
    val refund: RefundRequestDto?,
) {

    /**
     * Falls back to created when the order has no changed value, so it is never null.
     */
    @Transient
    val lastUpdated = updated ?: created
}
