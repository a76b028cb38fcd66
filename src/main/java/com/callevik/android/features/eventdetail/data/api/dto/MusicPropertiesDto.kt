/*
 * Carries the "presented_by" text and the "age_restriction" object, and either may be null.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MusicPropertiesDto(
    @Json(name = "presented_by")
    val presentedBy: String?,

    @Json(name = "age_restriction")
    val ageRestriction: AgeRestrictionDto?,
)
