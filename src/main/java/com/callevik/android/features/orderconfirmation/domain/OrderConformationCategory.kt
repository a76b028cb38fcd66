/*
 * Fixed analytics category that every OrderConfirmationEvent reports under.
 */
package com.callevik.android.features.orderconfirmation.domain

import com.callevik.android.analytics.Analytics

object OrderConformationCategory : Analytics.Category {
    override val name: String = "order-confirmation"
}
