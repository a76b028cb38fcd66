/*
 * Describes one engagement event as a nested JSON request body made of five required sections.
 * Each section is a data class with a Moshi-generated adapter, and the @Json names map Kotlin
 * properties to the snake_case keys of the wire format.
 */
package com.callevik.platform.engagement.data.network.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every section is non-null with no default, so decoding a body that lacks any of the five keys
 * fails in the generated adapter rather than producing a partial object.
 */
@JsonClass(generateAdapter = true)
data class EngagementRequestBody(
    @Json(name = "identity") val identity: Identity,
    @Json(name = "interface_context") val interfaceContext: InterfaceContext,
    @Json(name = "retrieval_context") val retrievalContext: RetrievalContext,
    @Json(name = "display_context") val displayContext: DisplayContext,
    @Json(name = "feedback_context") val feedbackContext: FeedbackContext
) {
    /**
     * Only userId and locale are required; the tracking code and device coordinates default to
     * null, and the coordinates are carried as strings, not numbers.
     */
    @JsonClass(generateAdapter = true)
    data class Identity(
        @Json(name = "user_id") val userId: String,
        @Json(name = "locale") val locale: String,
        @Json(name = "tracking_code") val trackingCode: String? = null,
        @Json(name = "device_latitude") val deviceLatitude: String? = null,
        @Json(name = "device_longitude") val deviceLongitude: String? = null
    )

    /**
     * app defaults to "android"; rank, eventId, action, position and absoluteRank are required,
     * and the property interfaceText is carried under the JSON key "interface".
     */
    @JsonClass(generateAdapter = true)
    data class InterfaceContext(
        @Json(name = "app") val app: String = "android",
        @Json(name = "interface") val interfaceText: String,
        @Json(name = "rank") val rank: Int,
        @Json(name = "event_id") val eventId: String,
        @Json(name = "action") val action: String,
        @Json(name = "tab_key") val tabKey: String? = null,
        @Json(name = "campaign_id") val campaignId: String? = null,
        @Json(name = "placement_id") val placementId: String? = null,
        @Json(name = "ad_id") val adId: String? = null,
        @Json(name = "page") val page: Int? = null,
        @Json(name = "sub_interface") val subInterface: String? = null,
        @Json(name = "position") val position: String,
        @Json(name = "absolute_rank") val absoluteRank: Int
    )

    /**
     * Every filter is optional; queryText is sent under the key "query_terms".
     */
    @JsonClass(generateAdapter = true)
    data class RetrievalContext(
        @Json(name = "date_filter") val dateFilter: List<String>? = null,
        @Json(name = "place_id") val placeId: String? = null,
        @Json(name = "query_terms") val queryText: String? = null,
        @Json(name = "is_online") val isOnline: Boolean? = null,
        @Json(name = "latitude") val latitude: String? = null,
        @Json(name = "longitude") val longitude: String? = null,
        @Json(name = "tags") val tags: List<String>? = null
    )

    /**
     * Holds only an optional list of urgency signal strings.
     */
    @JsonClass(generateAdapter = true)
    data class DisplayContext(
        @Json(name = "urgency_signals") val urgencySignals: List<String>? = null
    )

    /**
     * All three fields default to null, so FeedbackContext() with no arguments is a valid section.
     */
    @JsonClass(generateAdapter = true)
    data class FeedbackContext(
        @Json(name = "email") val email: String? = null,
        @Json(name = "comment") val comment: String? = null,
        @Json(name = "reason") val reason: String? = null
    )
}
