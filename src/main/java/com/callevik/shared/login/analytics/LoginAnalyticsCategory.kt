/*
 * Analytics category named login, attached to every event sent from LoginAnalytics.trackEvent.
 */
package com.callevik.shared.login.analytics

import com.callevik.android.analytics.Analytics

object LoginAnalyticsCategory : Analytics.Category {
    override val name = "login"
}
