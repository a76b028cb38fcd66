/*
 * Holds per-event tracking data gathered in the UI and maps it to EventTrackingMetadata, adding
 * the screen and action. The report variant also adds the details of a report.
 */
package com.callevik.platform.engagement.ui.model

/**
 * rank defaults to absoluteRank, so giving only absoluteRank = 5 makes rank 5 as well. Neither
 * mapper copies name.
 */
data class EventMetadata(
    val eventId: String,
    val position: Int? = null,
    val page: Int,
    val absoluteRank: Int,
    val rank: Int = absoluteRank,
    val adId: String? = null,
    val campaignId: String? = null,
    val placementId: String? = null,
    val name: String = "",
    val subInterface: EngagementSubInterface,
)

/**
 * Copies every field except name. The email, comment and reason are not passed here.
 */
fun EventMetadata.toDomain(
    screen: EngagementScreens,
    action: EngagementAction
) = EventTrackingMetadata(
    eventId = eventId,
    screen = screen,
    subInterface = subInterface,
    position = position,
    absoluteRank = absoluteRank,
    rank = rank,
    action = action,
    page = page,
    adId = adId,
    placementId = placementId,
    campaignId = campaignId,
)

fun EventMetadata.toReportDomain(
    screen: EngagementScreens,
    action: EngagementAction,
    email: String,
    comment: String,
    reason: String
) = EventTrackingMetadata(
    eventId = eventId,
    screen = screen,
    subInterface = subInterface,
    position = position,
    absoluteRank = absoluteRank,
    rank = rank,
    action = action,
    page = page,
    adId = adId,
    placementId = placementId,
    campaignId = campaignId,
    email = email,
    comment = comment,
    reason = reason
)
