/*
 * Holds the required images and videos lists, and entries within videos may be null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GalleryResponse(
    @Json(name = "images")
    val images: List<ImageResponse>,
    @Json(name = "videos")
    val videos: List<VideoResponse?>
)
