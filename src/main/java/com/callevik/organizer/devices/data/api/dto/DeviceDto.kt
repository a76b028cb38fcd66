package com.callevik.organizer.devices.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device fields sent on an update: only the name.
 */
@JsonClass(generateAdapter = true)
data class DeviceDto(
    @Json(name = "name") val name: String,
)
