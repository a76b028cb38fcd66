/*
 * Describes a JSON object with a required name and an optional profilePhotoUrl, read into
 * profileUrl.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FriendsResponse(
    @Json(name = "name")
    val name: String,

    @Json(name = "profilePhotoUrl")
    val profileUrl: String?
)
