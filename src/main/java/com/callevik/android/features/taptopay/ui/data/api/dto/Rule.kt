package com.callevik.android.features.taptopay.ui.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The pricing rule a fee component comes from, known only by its id.
 */
@JsonClass(generateAdapter = true)
data class Rule(
    @Json(name = "id")
    val id: String
)
