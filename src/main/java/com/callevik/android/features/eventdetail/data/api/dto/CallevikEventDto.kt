package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO from the event details API response.
 * Contains listing status and the user id.
 */
@JsonClass(generateAdapter = true)
class CallevikEventDto(
    @Json(name = "listed") val isListed: Boolean?,
    @Json(name = "user_id") val userId: String?
)
