/*
 * Enumerates the message types "default", "canonical" and "custom", plus UNKNOWN, which Moshi
 * decodes with its built-in enum adapter.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class MessageTypeDto {
    @Json(name = "default")
    DEFAULT,

    @Json(name = "canonical")
    CANONICAL,

    @Json(name = "custom")
    CUSTOM,

    UNKNOWN,
}
