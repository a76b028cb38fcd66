/*
 * Builds order-confirmation screen and event objects from an order id and an event id, then hands
 * them to the injected Analytics for tracking.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics

import com.callevik.android.analytics.Analytics

import javax.inject.Inject

class OrderConfirmationAnalytics @Inject constructor(
    private val analytics: Analytics,
) {
    fun trackScreen(orderId: String, eventId: String) {
        analytics.trackScreen(
            OrderConfirmationScreen(orderId, eventId),
        )
    }

    /**
     * Always tags the event with the ViewTicketsClick action, and takes orderId before eventId
     * like trackScreen.
     */
    fun trackTicketClicked(orderId: String, eventId: String) {
        analytics.trackEvent(
            OrderConfirmationEvent(
                orderId,
                eventId,
                OrderConfirmationActions.ViewTicketsClick,
            ),
        )
    }
}
