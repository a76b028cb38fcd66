/*
 * Gives this feature's analytics category a fixed name through Analytics.Category.
 */
package com.callevik.features.wiseposreader.ui.analytics

import com.callevik.android.analytics.Analytics

object WiseposAnalyticsCategory : Analytics.Category {
    override val name get() = "bbpos_wisepos_e_reader"
}
