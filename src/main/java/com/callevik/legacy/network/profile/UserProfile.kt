/*
 * A profile read by Moshi's generated adapter, where a missing shareUserId fails parsing and
 * contacts may be null.
 */
package com.callevik.legacy.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfile(
        @Json(name = "shareUserId") val shareUserId: String,
        @Json(name = "contacts") val contacts: Int?
)
