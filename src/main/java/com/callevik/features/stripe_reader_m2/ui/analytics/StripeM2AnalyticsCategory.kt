/*
 * Supplies the Analytics category name "stripe_m2" for this feature's events.
 */
package com.callevik.features.stripe_reader_m2.ui.analytics

import com.callevik.android.analytics.Analytics

object StripeM2AnalyticsCategory : Analytics.Category {
    override val name: String
        get() = "stripe_m2"
}
