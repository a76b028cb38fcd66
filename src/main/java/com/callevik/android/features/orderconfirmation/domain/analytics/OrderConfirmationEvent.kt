/*
 * Describes an order-confirmation analytics event with a fixed category, no label or value, the
 * given action, and eventId and orderId attached as params.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics

import com.callevik.android.analytics.Analytics
import com.callevik.android.analytics.analytics.Event
import com.callevik.android.analytics.analytics.Param

class OrderConfirmationEvent(
    private val orderId: String,
    private val eventId: String,
    override val action: OrderConfirmationActions,
) : Event {
    override val category: Analytics.Category = OrderConformationCategory
    override val label: String? = null
    override val value: Long? = null
    /**
     * Lists eventId before orderId, the reverse of the constructor order, and builds a new list on
     * each call.
     */
    override fun params(): List<Param> {
        return listOf(
            Param(NetworkAnalyticsParamId.EventId, eventId),
            Param(NetworkAnalyticsParamId.OrderId, orderId),
        )
    }
}
