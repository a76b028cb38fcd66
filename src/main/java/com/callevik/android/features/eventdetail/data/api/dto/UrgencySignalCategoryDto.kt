/*
 * Urgency category tags mapped from JSON names; UNKNOWN has no JSON name and ranks last in
 * UrgencyComparator.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class UrgencySignalCategoryDto : Priorizable {
    @Json(name = "popular") POPULAR,
    @Json(name = "new") NEW,
    @Json(name = "earlyBird") EARLY_BIRD,

    UNKNOWN
}
