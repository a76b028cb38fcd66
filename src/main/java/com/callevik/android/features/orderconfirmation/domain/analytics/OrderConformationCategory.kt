/*
 * Single category object whose name, "order-confirmation", groups the order-confirmation events.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics

import com.callevik.android.analytics.Analytics

object OrderConformationCategory : Analytics.Category {
    override val name: String
        get() = "order-confirmation"
}
