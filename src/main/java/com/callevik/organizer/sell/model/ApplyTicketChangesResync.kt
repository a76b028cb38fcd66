/*
 * Deferred step that clears the ticketSyncing flag and then asks the view model to resync
 * attendees.
 */
package com.callevik.organizer.sell.model

internal class ApplyTicketChangesResync(
    private val viewModel: SellViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.ticketSyncing.set(false)
        viewModel.resyncAttendees()
    }
}
