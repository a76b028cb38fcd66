/*
 * Refund request parameters: the sender's name and email, a message, a reason, a refund method and
 * the order items. Each one maps through @Json to its snake_case JSON key.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefundRequestParams(
    @Json(name = "from_name")
    val name: String,
    @Json(name = "from_email")
    val email: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "reason")
    val reason: Reason,
    @Json(name = "refund_method")
    val method: RefundMethod,
    @Json(name = "items")
    val items: List<RefundItem>
)
