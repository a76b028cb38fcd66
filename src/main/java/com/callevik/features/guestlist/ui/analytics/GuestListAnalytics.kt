/*
 * An injectable wrapper that passes guest list events unchanged to the shared Analytics tracker.
 */
package com.callevik.features.guestlist.ui.analytics

import com.callevik.android.analytics.Analytics
import javax.inject.Inject

public class GuestListAnalytics @Inject constructor(
    private val analytics: Analytics
) {
    public fun trackEvent(event: GuestListAnalyticsEvent) {
        analytics.trackEvent(event)
    }
}
