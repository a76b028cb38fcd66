package com.callevik.organizer.sell.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * EventDeliveryMethodDto for event/delivery_methods.
 */
@JsonClass(generateAdapter = true)
data class EventDeliveryMethodDto(
    @Json(name = "id")
    val id: String?,
    @Json(name = "countries")
    val countries: List<String>?,
    @Json(name = "cutoff_date")
    val cutoffDate: ZonedDateTime?,
)
