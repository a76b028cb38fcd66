/*
 * Wraps the list of sessions received under the JSON key sessions.
 */
package com.callevik.organizer.session.data.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionsDto(
    @Json(name = "sessions") val sessions: List<SessionInfoDto>,
)
