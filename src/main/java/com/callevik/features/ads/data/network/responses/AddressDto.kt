/*
 * Holds one address object from the ads network response, with each JSON key mapped to a required,
 * non-null property; the coordinates stay as strings.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parsing fails if any key is missing or null; only entries inside the multi-line list may be
 * null.
 */
@JsonClass(generateAdapter = true)
class AddressDto(
    @Json(name = "localized_area_display")
    val localizedAreaDisplay: String,
    @Json(name = "country")
    val country: String,
    @Json(name = "localized_address_display")
    val localizedAddressDisplay: String,
    @Json(name = "city")
    val city: String,
    @Json(name = "address_1")
    val address1: String,
    @Json(name = "localized_multi_line_address_display")
    val localizedMultiLineAddressDisplay: List<String?>,
    @Json(name = "address_2")
    val address2: String,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "region")
    val region: String,
    @Json(name = "postal_code")
    val postalCode: String,
    @Json(name = "longitude")
    val longitude: String
)
