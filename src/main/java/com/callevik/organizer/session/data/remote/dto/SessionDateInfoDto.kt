/*
 * Carries one calendar date and how many sessions fall on it, read from and written to JSON by
 * Moshi.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class SessionDateInfoDto(
    @Json(name = "date") val date: LocalDate,
    @Json(name = "sessionCount") val sessionCount: Int,
)
