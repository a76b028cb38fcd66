/*
 * Carries only a non-null order id string read from the JSON key order_id.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefundItem(@Json(name = "order_id") val order: String)
