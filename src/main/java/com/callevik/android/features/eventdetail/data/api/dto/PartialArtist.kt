/*
 * Holds an artist id, which is required, and an optional tagline, both read by Moshi.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartialArtist(
  @Json(name = "artistId")
  val artistId: String,
  @Json(name = "tagline")
  val tagline: String?,
)
