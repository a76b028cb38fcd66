package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
/**
 * saved_by_you is required; a missing key or null fails parsing.
 */
data class Saves(
    @Json(name = "saved_by_you")
    val savedByYou: Boolean,
)
