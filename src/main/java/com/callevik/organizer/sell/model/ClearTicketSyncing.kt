/*
 * Deferred step that only resets the view model's ticketSyncing flag to false.
 */
package com.callevik.organizer.sell.model

internal class ClearTicketSyncing(
    private val viewModel: SellViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.ticketSyncing.set(false)
    }
}
