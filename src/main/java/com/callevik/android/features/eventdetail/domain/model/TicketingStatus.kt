/*
 * Models whether tickets can be bought: one Available state, or four reasons grouped under
 * NotAvailable so callers can match the whole group at once.
 */
package com.callevik.android.features.eventdetail.domain.model

sealed class TicketingStatus {
    data object Available : TicketingStatus()

    sealed class NotAvailable : TicketingStatus() {
        data object SalesEnded : NotAvailable()
        data object SoldOut : NotAvailable()
        data object Hidden : NotAvailable()
        data object Unavailable : NotAvailable()
    }
}
