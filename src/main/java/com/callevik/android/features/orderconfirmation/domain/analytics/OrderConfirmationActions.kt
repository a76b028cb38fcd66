/*
 * Lists the order-confirmation analytics actions; each object's name string is what it reports as
 * its Event.Action name.
 */
package com.callevik.android.features.orderconfirmation.domain.analytics

import com.callevik.android.analytics.analytics.Event

sealed class OrderConfirmationActions(override val name: String) : Event.Action {
    data object ViewTicketsClick : OrderConfirmationActions("ViewTicketsClick")
}
