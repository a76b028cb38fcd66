package com.callevik.android.features.socialgraph.core.data.api.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents an edge in the relationship between two users.
 *
 * @property isPending Whether the relationship is pending; null when not provided.
 * @property type The type of relationship (FOLLOW, CONTACT, or NONE)
 */
@JsonClass(generateAdapter = true)
class SocialUserRelationshipEdgeDto(
    @Json(name = "isPending") val isPending: Boolean?,
    @Json(name = "type") val type: SocialUserRelationshipType
)
