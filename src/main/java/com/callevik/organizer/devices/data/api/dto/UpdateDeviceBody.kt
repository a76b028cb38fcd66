package com.callevik.organizer.devices.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Body of a device update; it nests the name as {"device": {"name": ...}}, like the legacy API.
 */
@JsonClass(generateAdapter = true)
data class UpdateDeviceBody(
    @Json(name = "device") val device: DeviceDto,
)
