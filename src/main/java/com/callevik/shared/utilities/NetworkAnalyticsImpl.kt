/*
 * Implements the NetworkAnalytics interface by forwarding timing measurements and exception
 * reports to Google Analytics through the Analytics helper, using the shared application context
 * for each call.
 */
package com.callevik.shared.utilities

import com.callevik.network.utilities.settings.NetworkAnalytics
import com.callevik.shared.activities.SharedApplication
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class NetworkAnalyticsImpl : NetworkAnalytics {

    override fun sendTiming(
        category: String,
        value: Long,
        variable: String,
        label: String
    ) {
        Analytics.logGATiming(SharedApplication.context, category, value, variable, label)
    }

    override fun track(description: String, fatal: Boolean) {
        val gaTracker: Tracker? = Analytics.getGATracker(SharedApplication.context)
        // The safe call skips sending the exception hit when no tracker is returned.
        gaTracker?.send(
                HitBuilders.ExceptionBuilder().setDescription(description).setFatal(fatal).build())
    }
}
