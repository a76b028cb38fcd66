/*
 * Reports that the event-detail hero carousel received its content, sending the event id and the
 * image count as strings under the listing category. label and value start null and stay writable,
 * so a caller can set them after construction.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

internal class HeroCarouselReceivedEvent(
    private val eventId: String,
    private val numberOfImages: Int,
) : Event {
    override val action = EventDetailActions.HeroCarouselContentReceived
    override val category: Analytics.Category = EventListingsCategory
    override var label: String? = null
    override var value: Long? = null

    override fun params(): List<Param> =
        listOf(
            Param(NetworkAnalyticsParamId.EventId, eventId),
            Param(NetworkAnalyticsParamId.NumberOfElements, numberOfImages.toString()),
        )
}
