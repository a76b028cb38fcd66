package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * DTO for Artist.
 * Maps to JSON fields in the Artist schema.
 */
@JsonClass(generateAdapter = true)
data class Artist(
    @Json(name = "artistId")
    val artistId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "performerRole")
    val performerRole: String? = null,
    @Json(name = "sortOrder")
    val sortOrder: Int,
    @Json(name = "biography")
    val biography: String? = null,
    @Json(name = "socialMediaLinks")
    val socialMediaLinks: List<SocialMediaLink>? = null,
    @Json(name = "images")
    val images: List<ArtistImage>? = null,
)
