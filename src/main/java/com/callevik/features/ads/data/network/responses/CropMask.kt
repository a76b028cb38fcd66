/*
 * Holds an integer width and height plus a TopLeft value, each required in JSON.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CropMask(
    @Json(name = "width") val width: Int,
    @Json(name = "top_left") val topLeft: TopLeft,
    @Json(name = "height") val height: Int
)
