/*
 * Pairs integer x and y values read from JSON keys of the same names.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopLeft(
    @Json(name = "x") val x: Int,
    @Json(name = "y") val y: Int,
)
