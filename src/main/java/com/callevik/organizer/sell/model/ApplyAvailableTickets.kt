/*
 * Copies the fetched ticket classes and delivery methods onto the view model when invoked as an
 * action.
 */
package com.callevik.organizer.sell.model

import com.callevik.organizer.sell.domain.model.AvailableTicketClasses

private class ApplyAvailableTickets(
    private val model: SellViewModel,
    private val classes: AvailableTicketClasses
) : () -> Unit {
    override fun invoke() {
        model.ticketClassesForSale = classes.ticketClasses
        model.eventDeliveryMethod = classes.deliveryMethods
    }
}
