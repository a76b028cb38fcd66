/*
 * Fixed analytics category shared by the success and error scan events.
 */
package com.callevik.organizer.mlkit.client

import com.callevik.android.analytics.Analytics

object GoogleMlkitAnalyticsCategory : Analytics.Category {
    override val name: String
        get() = "google_ml_kit"
}
