/*
 * Pairs a resource's absolute and relative URL strings, both required and non-null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResourceUrlDto(
    @param:Json(name = "absolute")
    val absolute: String,
    @param:Json(name = "relative")
    val relative: String,
)
