/*
 * Holds an event's sales status as read from snake_case JSON. Only sales_status is required, and
 * the message fields may be null or absent.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventSalesStatusDto(
    @Json(name = "default_message")
    val defaultMessage: String?,
    @Json(name = "sales_status")
    val salesStatus: SalesStatusDto,
    @Json(name = "message")
    val message: String?,
    @Json(name = "message_code")
    val messageCode: MessageCodeDto?,
    @Json(name = "message_type")
    val messageType: MessageTypeDto?,
)
