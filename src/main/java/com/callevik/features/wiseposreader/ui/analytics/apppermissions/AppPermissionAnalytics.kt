/*
 * Narrows the shared Analytics tracker to app permission events, passing each one straight
 * through.
 */
package com.callevik.features.wiseposreader.ui.analytics.apppermissions

import com.callevik.android.analytics.Analytics
import javax.inject.Inject

class AppPermissionAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackEvent(event: AppPermissionAnalyticsEvent) = analytics.trackEvent(event)
}
