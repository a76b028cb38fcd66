/*
 * Shared Trace definitions for the tickets list, all under Feature.Listings: one
 * time-to-interactive trace and two network traces for the upcoming and past order endpoints.
 */
package com.callevik.features.attendee.tickets.domain.performance

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

class TicketDomainTraces {

    /**
     * Companion singletons, so start, stop and abandon effects can reference the same trace
     * object.
     */
    companion object {
        val content = Trace(
            feature = Feature.Listings,
            label = "my_tickets_time_to_content",
            traceType = TraceType.TTI
        )

        val upcomingOrdersEndpoint = Trace(
            feature = Feature.Listings,
            label = "my_upcoming_orders_endpoint",
            traceType = TraceType.Network
        )

        val pastOrdersEndpoint = Trace(
            feature = Feature.Listings,
            label = "my_past_orders_endpoint",
            traceType = TraceType.Network
        )
    }
}
