/*
 * Describes one order-confirmation analytics event, with the chosen action, a fixed category, no
 * label or value, and the event id and order id as its parameters.
 */
package com.callevik.android.features.orderconfirmation.domain

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class OrderConfirmationEvent(
    private val orderId: String,
    private val eventId: String,
    override val action: OrderConfirmationActions,
) : Event {
    override val label: String? = null
    override val value: Long? = null
    override val category: Analytics.Category = OrderConformationCategory

    /**
     * A new list is built on each call, with the event id always first and the order id second.
     */
    override fun params(): List<Param> {
        return listOf(
            Param(NetworkAnalyticsParamId.EventId, eventId),
            Param(NetworkAnalyticsParamId.OrderId, orderId),
        )
    }
}
