/*
 * Forwards organizer analytics events unchanged to the shared Analytics tracker.
 */
package com.callevik.organizer.analytics

import com.callevik.android.analytics.Analytics

import javax.inject.Inject

class OrganizerAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackEvent(event: OrganizerAnalyticsEvent) {
        analytics.trackEvent(event)
    }
}
