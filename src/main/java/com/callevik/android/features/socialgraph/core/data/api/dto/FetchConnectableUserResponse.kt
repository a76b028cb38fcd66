/*
 * Wraps the single required "data" object returned by the connectable user endpoint.
 */
package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class FetchConnectableUserResponse(
    @Json(name = "data")
    val data: UserWithRelationshipDto
)
