/*
 * Models one social media link as two required strings read from the url and linkType keys.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialMediaLink(
    @Json(name = "url") val url: String,
    @Json(name = "linkType") val linkType: String,
)
