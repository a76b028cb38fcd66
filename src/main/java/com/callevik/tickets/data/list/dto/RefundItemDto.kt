/*
 * Describes one refund item by its event id, order id, type and status. quantity_requested is read
 * into pending and quantity_processed into processed, and both may be null.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefundItemDto(
  @Json(name = "event_id") val event: String,
  @Json(name = "order_id") val order: String,
  @Json(name = "item_type") val type: RefundItemTypeDto,
  @Json(name = "quantity_processed") val processed: Int?,
  @Json(name = "quantity_requested") val pending: Int?,
  @Json(name = "status") val status: RefundItemStatusDto
)
