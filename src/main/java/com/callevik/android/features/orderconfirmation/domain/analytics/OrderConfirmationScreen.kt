/*
 * Describes the OrderConfirmationView analytics screen, which carries the event and order ids as
 * params in the same order as OrderConfirmationEvent.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Param

class OrderConfirmationScreen(private val orderId: String, private val eventId: String) :
    Analytics.Screen {
    override val id: String
        get() = "OrderConfirmationView"

    override fun params(): List<Param> {
        return listOf(
            Param(NetworkAnalyticsParamId.EventId, eventId),
            Param(NetworkAnalyticsParamId.OrderId, orderId),
        )
    }
}
