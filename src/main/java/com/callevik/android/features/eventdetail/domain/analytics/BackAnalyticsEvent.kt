/*
 * Analytics event for the Back action under EventListingsCategory, with no label or value. It
 * reports the event id and whether a back target exists.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param
import com.callevik.android.language.core.text.capitalize

class BackAnalyticsEvent(private val eventId: String, private val hasBack: EventDetailProperties.HasBack) :
    Event {
    override val category: Analytics.Category = EventListingsCategory
    override val action: EventDetailActions.Back = EventDetailActions.Back
    override val label: String? = null
    override val value: Long? = null

    /**
     * The HasBack value is sent as its name passed through capitalize, so the parameter follows
     * the constant's name rather than any display text.
     */
    override fun params(): List<Param> = listOf(
        Param(NetworkAnalyticsParamId.EventId, eventId),
        Param(NetworkAnalyticsParamId.HasBack, hasBack.name.capitalize())
    )
}
