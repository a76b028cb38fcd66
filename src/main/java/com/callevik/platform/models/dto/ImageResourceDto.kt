/*
 * Top-level image DTO decoded by Moshi. id and url are required, while edge color, aspect ratio,
 * crop mask and original metadata are optional.
 */
package com.callevik.platform.models.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ImageResourceDto(
    @Json(name = "id") val id: String,
    @Json(name = "url") val url: String,
    @Json(name = "edge_color") val edgeColor: String?,
    @Json(name = "aspect_ratio") val aspectRatio: Float?,
    @Json(name = "crop_mask") val cropMask: CropMaskDto?,
    @Json(name = "original") val originalImageMetadata: OriginalImageMetadataDto?
)
