/*
 * Holds one card reader record read from JSON; each of its five string fields is required and read
 * from the JSON key of the same name.
 */
package com.callevik.features.wiseposreader.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisteredCardReadersDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "deviceType")
    val deviceType: String,
    @Json(name = "label")
    val label: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "serialNumber")
    val serialNumber: String
)
