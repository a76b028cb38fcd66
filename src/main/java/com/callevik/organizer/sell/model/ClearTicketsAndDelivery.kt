/*
 * Nulls both the ticket classes for sale and the delivery method.
 */
package com.callevik.organizer.sell.model

private class ClearTicketsAndDelivery(private val model: SellViewModel) : () -> Unit {
    override fun invoke() {
        model.ticketClassesForSale = null
        model.eventDeliveryMethod = null
    }
}
