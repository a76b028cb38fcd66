/*
 * Describes a tag on an event. tag and display_name must be present strings, while prefix and
 * localized may be null or absent.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventTagDto(
    @Json(name = "tag")
    val tag: String,
    @Json(name = "prefix")
    val prefix: TagTypeDto?,
    @Json(name = "display_name")
    val displayName: String,
    @Json(name = "localized")
    val localized: LocalizedDisplayNameDto?,
)
