package com.callevik.platform.engagement.ui.model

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
