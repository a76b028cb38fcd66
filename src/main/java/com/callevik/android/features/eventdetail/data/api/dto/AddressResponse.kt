package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An address with its display lines and location.
 *
 * @param localizedMultiLineAddressDisplay A list that contains the lines of the address.
 * @param latitude The latitude of the location.
 * @param longitude The longitude of the location.
 * @param region The region.
 * @param city The city.
 * @param country The country.
 */
@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "localizedMultiLineAddressDisplay")
    val localizedMultiLineAddressDisplay: List<String>?,
    @Json(name = "latitude")
    val latitude: String?,
    @Json(name = "longitude")
    val longitude: String?,
    @Json(name = "region")
    val region: String?,
    @Json(name = "city")
    val city: String?,
    @Json(name = "country")
    val country: String?
)
