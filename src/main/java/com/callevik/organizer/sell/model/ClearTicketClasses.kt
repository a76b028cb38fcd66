/*
 * Nulls the view model's ticket classes, leaving delivery methods untouched.
 */
package com.callevik.organizer.sell.model

private class ClearTicketClasses(private val model: SellViewModel) : () -> Unit {
    override fun invoke() {
        model.ticketClassesForSale = null
    }
}
