package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user as the social graph API returns it.
 *
 * @property id The user's id
 * @property name The user's display name
 * @property profilePictureUrl The user's picture, absent or null when the user has none
 */
@JsonClass(generateAdapter = true)
class SocialUserDto(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "profilePictureUrl") val profilePictureUrl: String?
)
