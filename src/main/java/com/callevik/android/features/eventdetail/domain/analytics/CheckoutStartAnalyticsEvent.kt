/*
 * Analytics event for the CheckoutStart action under EventListingsCategory; ticketsBy becomes the
 * label, which may be null, and no value is set.
 */
package com.callevik.android.features.eventdetail.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class CheckoutStartAnalyticsEvent(private val eventId: String, private val ticketsBy: String?, private val isPaid: Boolean) :
    Event {
    override val category: Analytics.Category = EventListingsCategory
    override val action: EventDetailActions.CheckoutStart = EventDetailActions.CheckoutStart
    override val label: String? = ticketsBy
    override val value: Long? = null

    /**
     * isPaid is sent as the string "true" or "false" through Boolean.toString.
     */
    override fun params(): List<Param> = listOf(
        Param(NetworkAnalyticsParamId.EventId, eventId),
        Param(NetworkAnalyticsParamId.IsPaid, isPaid.toString())
    )
}
