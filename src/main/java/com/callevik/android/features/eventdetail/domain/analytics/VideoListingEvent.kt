/*
 * Describes one analytics event in EventListingsCategory with the action ListingClickPauseVideo,
 * and carries an event id, a video duration and a played percentage as its parameters.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class VideoListingEvent(
    private val eventId: String,
    private val videoSecondsDuration: Int,
    private val percVideoPlayed: Int
) : Event {

    override val category: Analytics.Category = EventListingsCategory
    override val action: EventDetailActions.ListingClickPauseVideo = EventDetailActions.ListingClickPauseVideo
    override val label: String? = null
    override val value: Long? = null

    override fun params(): List<Param> {
        // Builds a new list on each call and sends both numbers as decimal strings, so 45 seconds
        // and 80 percent become "45" and "80".
        return listOf(
            Param(NetworkAnalyticsParamId.EventId, eventId),
            Param(
                NetworkAnalyticsParamId.VideoSecondsDuration,
                videoSecondsDuration.toString()
            ),
            Param(NetworkAnalyticsParamId.PercVideoPlayed, percVideoPlayed.toString())
        )
    }
}
