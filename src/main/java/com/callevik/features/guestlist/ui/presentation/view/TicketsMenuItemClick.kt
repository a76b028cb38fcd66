package com.callevik.features.guestlist.ui.presentation.view

import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent

/**
 * Function handling the click event of a ticket item inside the dropdown menu.
 *
 * When invoked after a ticket menu item is clicked, it propagates the selected ticket to the parent composable
 * via the provided [onItemSelected] lambda.
 *
 * @param onItemSelected Callback that is invoked with the selected ticket when the user clicks on a menu item.
 * @param ticket The ticket object associated with this menu item.
 */
internal class TicketsMenuItemClick(
    private val onItemSelected: (GuestListCurrentEvent.Ticket) -> Unit,
    private val ticket: GuestListCurrentEvent.Ticket
) : Function0<Unit> {

    /**
     * The ticket is fixed at construction, so each menu item needs its own instance holding its
     * own ticket.
     */
    override fun invoke() {
        // The same stored ticket instance is passed on each click.
        onItemSelected(ticket)
    }
}
