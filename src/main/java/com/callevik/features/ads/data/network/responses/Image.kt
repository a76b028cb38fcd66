/*
 * Holds six required image fields. The @Json names give the snake_case JSON keys, such as
 * "crop_mask" for cropMask.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "aspect_ratio") val aspectRatio: String,
    @Json(name = "original") val original: Original,
    @Json(name = "crop_mask") val cropMask: CropMask,
    @Json(name = "id") val id: String,
    @Json(name = "url") val url: String,
    @Json(name = "edge_color_set") val edgeColorSet: Boolean
)
