/*
 * Wraps one page of orders: pagination data plus the list read from the orders key.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class OrderResponseDto(
    @Json(name = "pagination")
    val pagination: Pagination,
    @Json(name = "orders")
    val tickets: List<OrderDto>
)
