package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wire shape for one FAQ entry; both fields are required.
 */
@JsonClass(generateAdapter = true)
class FaqResponse(
    @Json(name = "question")
    val question: String,
    @Json(name = "answer")
    val answer: String,
)
