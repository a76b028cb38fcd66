/*
 * Holds one friend as read from JSON: facebook_id and rsvp_status must be non-null strings, and
 * first_name and name may be absent or null. isAttending matches rsvp_status exactly, including
 * case.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FriendDto(
    @Json(name = "facebook_id") val facebookId: String,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "name") val fullName: String? = null,
    @Json(name = "rsvp_status") val rsvpStatus: String,
) {
    /**
     * True when the RSVP status is "attending".
     */
    val isAttending: Boolean
        get() = "attending" == rsvpStatus
}
