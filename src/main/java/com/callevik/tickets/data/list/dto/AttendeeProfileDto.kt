/*
 * JSON shape of an attendee profile: required name and email strings.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AttendeeProfileDto(
    @Json(name = "name") val name: String,
    @Json(name = "email") val email: String
)
