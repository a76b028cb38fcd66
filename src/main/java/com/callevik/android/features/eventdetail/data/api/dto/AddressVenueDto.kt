package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Address of a venue.
 *
 * @param displayAddress The localized address as a single display string.
 * @param multilineDisplayAddress The localized address split into display lines.
 * @param latitude The latitude of the venue's location.
 * @param longitude The longitude of the venue's location.
 * @param region The venue's region.
 * @param city The venue's city.
 * @param country The venue's country.
 */
@JsonClass(generateAdapter = true)
data class AddressVenueDto(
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
    @Json(name = "city")
    val city: String?,
    @Json(name = "country")
    val country: String?
)
