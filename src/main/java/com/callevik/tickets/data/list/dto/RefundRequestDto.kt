/*
 * Holds a refund request's overall status and its list of item entries, both required by Moshi.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefundRequestDto(
    @Json(name = "status")
    val status: RefundRequestStatusDto,
    @Json(name = "items")
    val items: List<RefundItemDto>
)
