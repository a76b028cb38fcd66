package com.callevik.organizer.sell.data.api.dto

import com.callevik.android.network.responses.Pagination
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DeliveryMethodsDto for event/delivery_methods.
 */
@JsonClass(generateAdapter = true)
data class DeliveryMethodsDto(
    @Json(name = "pagination")
    val pagination: Pagination,
    @Json(name = "delivery_methods")
    val deliveryMethods: List<EventDeliveryMethodDto>,
)
