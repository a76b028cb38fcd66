/*
 * Holds an address decoded from JSON. Latitude, longitude and region are non-null and so required,
 * while both display fields may be null.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AddressDto(
    @Json(name = "localized_address_display")
    val displayAddress: String?,
    @Json(name = "localized_multi_line_address_display")
    val multilineDisplayAddress: List<String>?,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "region")
    val region: String,
)
