package com.callevik.organizer.devices.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The device as the BFF returns it; only id and name are read.
 */
@JsonClass(generateAdapter = true)
data class DeviceInfoDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String?,
)
