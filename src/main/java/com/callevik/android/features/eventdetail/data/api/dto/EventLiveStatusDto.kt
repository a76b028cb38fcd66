/*
 * Maps live-status JSON strings to constants through their @Json names, so the JSON value "draft"
 * becomes INCOMPLETE.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class EventLiveStatusDto {
    @Json(name = "canceled")
    CANCELED,

    @Json(name = "completed")
    COMPLETED,

    @Json(name = "deleted")
    DELETED,

    @Json(name = "ended")
    ENDED,

    @Json(name = "draft")
    INCOMPLETE,

    @Json(name = "live")
    LIVE,

    @Json(name = "started")
    STARTED,

    @Json(name = "unsaved")
    UNSAVED,

    UNKNOWN,
}
