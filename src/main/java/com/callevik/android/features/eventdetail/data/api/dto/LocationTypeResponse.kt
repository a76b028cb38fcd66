/*
 * Enumerates the location kinds "online", "in_person" and "to_be_announced", plus UNKNOWN, which
 * Moshi matches by its constant name.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class LocationTypeResponse {
    @Json(name = "online")
    ONLINE,

    @Json(name = "in_person")
    IN_PERSON,

    @Json(name = "to_be_announced")
    TO_BE_ANNOUNCED,

    UNKNOWN,
}
