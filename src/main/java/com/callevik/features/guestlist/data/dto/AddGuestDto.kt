/*
 * Holds the fields sent to add a guest to a guest list, each bound to a snake_case JSON key, and
 * asks Moshi to build an adapter for it.
 */
package com.callevik.features.guestlist.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddGuestDto(
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "guestlist_id") val guestListId: String,
    @Json(name = "invited_by") val invitedBy: String,
    @Json(name = "arrival_notification_enabled") val isArrivalNotificationEnabled: Boolean,
)
