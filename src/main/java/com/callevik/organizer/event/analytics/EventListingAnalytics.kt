/*
 * Defines fixed analytics labels for the organizer event listing screen: two view descriptors and
 * two TTI traces, both pairs named EventListingInit and EventListing under the Organizer feature.
 */
package com.callevik.organizer.event.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

object EventListingAnalytics {
    object ViewInfo {
        /**
         * The fully qualified class name is needed because this nested object is itself named
         * ViewInfo and would shadow an imported one.
         */
        val EventListingInit = com.callevik.android.analytics.develytics.ViewInfo(
            Feature.Organizer,
            "EventListingInit"
        )

        val EventListing = com.callevik.android.analytics.develytics.ViewInfo(
            Feature.Organizer,
            "EventListing"
        )
    }

    object Traces {
        val EventListingInit = Trace(Feature.Organizer, "EventListingInit", TraceType.TTI)
        val EventListing = Trace(Feature.Organizer, "EventListing", TraceType.TTI)
    }
}
