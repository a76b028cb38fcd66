/*
 * Response envelope whose JSON key "data" carries the user's profile.
 */
package com.callevik.legacy.network.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileResponse(
    @Json(name = "data")
    val data: UserProfile
)
