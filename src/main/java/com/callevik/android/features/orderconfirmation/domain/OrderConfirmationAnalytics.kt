/*
 * Turns order-confirmation screen views and ticket-button clicks into analytics calls, wrapping
 * the order id and event id in the screen or event type that carries them.
 */
package com.callevik.android.features.orderconfirmation.domain

import com.callevik.android.analytics.Analytics

import javax.inject.Inject

class OrderConfirmationAnalytics @Inject constructor(private val analytics: Analytics) {
    fun trackScreen(orderId: String, eventId: String) {
        analytics.trackScreen(OrderConfirmationScreen(orderId, eventId))
    }

    fun trackTicketClicked(orderId: String, eventId: String) {
        analytics.trackEvent(OrderConfirmationEvent(orderId, eventId, OrderConfirmationActions.ViewTicketsClick))
    }
}
