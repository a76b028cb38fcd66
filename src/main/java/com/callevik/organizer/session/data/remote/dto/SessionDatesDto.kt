/*
 * Wraps the list of per-date session counts sent under the key dates.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionDatesDto(
    @Json(name = "dates") val dates: List<SessionDateInfoDto>,
)
