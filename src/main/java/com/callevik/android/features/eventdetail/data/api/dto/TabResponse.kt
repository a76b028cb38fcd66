/*
 * Describes a tab with a required title and an optional list of slots, which may be absent or
 * null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class TabResponse(
    @Json(name = "title") val title: String,
    @Json(name = "slots") val slots: List<SlotResponse>?,
)
