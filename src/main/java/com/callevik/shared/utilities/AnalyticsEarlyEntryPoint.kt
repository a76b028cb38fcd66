package com.callevik.shared.utilities

import dagger.hilt.android.EarlyEntryPoint

/**
 * Lets the analytics tracker be looked up from the application context before Hilt components are
 * ready for normal injection.
 */
@EarlyEntryPoint
interface AnalyticsEarlyEntryPoint {

    fun getAnalytics(): com.callevik.android.analytics.Analytics
}
