package com.callevik.android.integrations.stripe.analytics

import com.callevik.android.analytics.Analytics
import javax.inject.Inject

/**
 * Class to send Analytics for TTP App Permission Flow
 */
class AppPermissionAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    /**
     * Accepts only events of the sealed permission hierarchy, so every event sent from here
     * carries the app permission category.
     */
    fun trackEvent(event: AppPermissionAnalyticsEvent) {
        analytics.trackEvent(event)
    }
}
