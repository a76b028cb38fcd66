/*
 * Holds fixed descriptors for the organizer feature's organization listing screen: a TTI trace and
 * a view-info record, both under the same screen name.
 */
package com.callevik.organizer.organization.analytics

import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.analytics.develytics.TraceType
import com.callevik.android.language.core.feature.Feature

object OrganizationListingAnalytics {
    object Traces {
        val organizationListing = Trace(Feature.Organizer, "OrganizationListing", TraceType.TTI)
    }

    object ViewInfo {
        /**
         * The class is fully qualified because this nested object is also named ViewInfo and would
         * otherwise shadow it.
         */
        val organizationListing =
            com.callevik.android.analytics.develytics.ViewInfo(Feature.Organizer, "OrganizationListing")
    }
}
