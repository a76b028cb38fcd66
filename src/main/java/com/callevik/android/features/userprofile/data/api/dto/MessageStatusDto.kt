/*
 * Maps the lowercase message_status strings onto enum values through Moshi's built-in enum
 * adapter; any string not listed makes decoding fail.
 */
package com.callevik.android.features.userprofile.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MessageStatusDto {
    @Json(name = "unviewed")
    Unviewed,

    @Json(name = "viewed")
    Viewed,

    @Json(name = "read")
    Read,

    @Json(name = "hidden")
    Hidden,
}
