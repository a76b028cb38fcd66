package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a relationship between two users.
 *
 * @property `in` The inbound relationship edge
 * @property out The outbound relationship edge
 */
@JsonClass(generateAdapter = true)
class SocialRelationshipDto(
    @Json(name = "in") val `in`: SocialUserRelationshipEdgeDto,
    @Json(name = "out") val out: SocialUserRelationshipEdgeDto
)
