/*
 * Holds an optional display name from the "display_name" key, which defaults to null when absent.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocalizedDisplayNameDto(
    @Json(name = "display_name")
    val displayName: String? = null,
)
