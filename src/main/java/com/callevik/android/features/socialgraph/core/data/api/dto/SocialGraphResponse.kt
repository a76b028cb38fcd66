/*
 * Holds a decoded social graph reply: an optional friends list and a required total.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SocialGraphResponse(
    @Json(name = "friends") val friends: List<FriendsResponse>?,
    @Json(name = "total") val total: Int
)
