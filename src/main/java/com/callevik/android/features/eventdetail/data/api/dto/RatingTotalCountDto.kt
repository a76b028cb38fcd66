/*
 * Wraps the single display string found under a rating's total_count key.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RatingTotalCountDto(
    @param:Json(name = "display")
    val display: String,
)
