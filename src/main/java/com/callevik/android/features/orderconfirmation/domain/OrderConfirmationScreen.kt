/*
 * Describes the order-confirmation screen view for analytics under a fixed screen id, carrying the
 * same two ids in the same order as OrderConfirmationEvent.
 */
package com.callevik.android.features.orderconfirmation.domain

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param

class OrderConfirmationScreen(
    private val orderId: String,
    private val eventId: String,
) : Analytics.Screen {

    override val id = "OrderConfirmationView"

    override fun params(): List<Param> {
        return listOf(
            Param(NetworkAnalyticsParamId.EventId, eventId),
            Param(NetworkAnalyticsParamId.OrderId, orderId),
        )
    }
}
