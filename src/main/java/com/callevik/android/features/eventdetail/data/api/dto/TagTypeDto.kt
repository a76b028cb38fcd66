/*
 * Lists tag kinds, mapping each JSON string given in @Json to a constant; UNKNOWN has no @Json
 * name, so it matches only the literal string UNKNOWN.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class TagTypeDto {
    @Json(name = "OrganizerTag")
    ORGANIZER_TAG,
    @Json(name = "CallevikFormat")
    EB_FORMAT,
    @Json(name = "CallevikCategory")
    EB_CATEGORY,
    @Json(name = "CallevikSubCategory")
    EB_SUBCATEGORY,
    UNKNOWN,
}
