/*
 * Moshi data class holding an integer width and height with a url string, all three required and
 * non-null.
 */
package com.callevik.features.ads.data.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Original(
    @Json(name = "width")
    val width: Int,
    @Json(name = "url")
    val url: String,
    @Json(name = "height")
    val height: Int
)
