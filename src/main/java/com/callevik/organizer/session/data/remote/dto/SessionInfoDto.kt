/*
 * Describes one session by its id, its start and end date-times and an active flag, as exchanged
 * in JSON.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime

@JsonClass(generateAdapter = true)
data class SessionInfoDto(
    @Json(name = "id") val id: String,
    @Json(name = "startDatetime") val startDatetime: LocalDateTime,
    @Json(name = "endDatetime") val endDatetime: LocalDateTime,
    @Json(name = "isActive") val isActive: Boolean,
)
