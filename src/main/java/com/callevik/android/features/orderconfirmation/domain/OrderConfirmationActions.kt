/*
 * Defines the closed set of actions an order-confirmation event can carry, each reporting a fixed
 * action name.
 */
package com.callevik.android.features.orderconfirmation.domain

import com.callevik.android.analytics.analytics.Event

sealed class OrderConfirmationActions(override val name: String) : Event.Action {
    data object Back : OrderConfirmationActions("Back")

    data object ViewTicketsClick : OrderConfirmationActions("ViewTicketsClick")
}
