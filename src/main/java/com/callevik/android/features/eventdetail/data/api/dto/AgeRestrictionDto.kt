/*
 * Lists the age restrictions an event can carry, each tied by @Json to the exact string used in
 * JSON, such as "18+" for AT_LEAST_18 or "under_16_with_guardian" for UNDER_16_WITH_GUARDIAN.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The age range of allowed participants.
 */
@JsonClass(generateAdapter = false)
enum class AgeRestrictionDto {
    @Json(name = "all_ages")
    ALL_AGES,

    @Json(name = "12+")
    AT_LEAST_12,

    @Json(name = "13+")
    AT_LEAST_13,

    @Json(name = "14+")
    AT_LEAST_14,

    @Json(name = "15+")
    AT_LEAST_15,

    @Json(name = "16+")
    AT_LEAST_16,

    @Json(name = "17+")
    AT_LEAST_17,

    @Json(name = "18+")
    AT_LEAST_18,

    @Json(name = "19+")
    AT_LEAST_19,

    @Json(name = "21+")
    AT_LEAST_21,

    @Json(name = "under_14_with_guardian")
    UNDER_14_WITH_GUARDIAN,

    @Json(name = "under_16_with_guardian")
    UNDER_16_WITH_GUARDIAN,

    @Json(name = "under_18_with_guardian")
    UNDER_18_WITH_GUARDIAN,

    @Json(name = "under_21_with_guardian")
    UNDER_21_WITH_GUARDIAN,

    UNKNOWN
}
