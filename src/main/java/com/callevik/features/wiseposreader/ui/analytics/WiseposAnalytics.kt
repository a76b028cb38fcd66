/*
 * Passes each WiseposAnalyticsEvent unchanged to the injected Analytics tracker.
 */
package com.callevik.features.wiseposreader.ui.analytics

import com.callevik.android.analytics.Analytics
import javax.inject.Inject

class WiseposAnalytics @Inject constructor(
    private val analytics: Analytics
) {

    fun trackEvent(event: WiseposAnalyticsEvent) {
        analytics.trackEvent(event)
    }
}
