/*
 * Holds one followed user from the bulk attendance call: id, name, an optional picture URL and the
 * attendingEventIds list.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FriendWithAttendanceDto(
    @Json(name = "userId")
    val id: String,

    @Json(name = "name")
    val name: String,

    @Json(name = "profilePictureUrl")
    val pictureUrl: String?,

    @Json(name = "attendingEventIds")
    val attendingEventIds: List<String>
)
