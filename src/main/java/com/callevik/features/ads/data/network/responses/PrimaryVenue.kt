package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is non-null, so the generated adapter rejects a venue whose JSON omits any key or
 * sends null for one.
 */
@JsonClass(
    generateAdapter = true,
)
/**
 * Information about event's primary venue
 */
data class PrimaryVenue(
    @Json(name = "address")
    val address: Address,
    @Json(name = "user_id")
    val userId: String,
    @Json(name = "latitude")
    val latitude: String,
    @Json(name = "organizer_id")
    val organizerId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "google_place_id")
    val googlePlaceId: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "longitude")
    val longitude: String,
)
