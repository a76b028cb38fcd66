/*
 * Carries one engagement event's tracking fields as an immutable value, with only identity,
 * placement, action and page required.
 */
package com.callevik.platform.engagement.ui.model

/**
 * When rank is omitted it takes absoluteRank, so absoluteRank 7 gives rank 7; position stays
 * nullable and has no default.
 */
data class EventTrackingMetadata(
    val eventId: String,
    val screen: EngagementScreens,
    val subInterface: EngagementSubInterface,
    val position: Int?,
    val absoluteRank: Int,
    val rank: Int = absoluteRank,
    val action: EngagementAction,
    val page: Int,
    val isOnline: Boolean? = null,
    val userId: String? = null,
    val adId: String? = null,
    val placementId: String? = null,
    val campaignId: String? = null,
    val urgencySignals: List<String>? = null,
    val tags: List<String>? = null,
    val dateFilter: List<String>? = null,
    val queryText: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val placeId: String? = null,
    val email: String? = null,
    val comment: String? = null,
    val reason: String? = null
)
