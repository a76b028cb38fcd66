package com.callevik.features.guestlist.ui.presentation.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callevik.android.theme.typography.EBBodyMediumText
import com.callevik.features.guestlist.domain.model.GuestListCurrentEvent

/**
 * Composable function for rendering the text of a ticket item inside the dropdown menu.
 *
 * This function displays the name of a ticket as a text composable. It is used to show the name of the ticket
 * within the menu items of the dropdown when selecting a ticket.
 *
 * @param ticket The ticket object whose name is displayed in the text.
 */
@Composable
internal fun TicketsMenuItemText(
    ticket: GuestListCurrentEvent.Ticket
) {
    // fillMaxWidth stretches the text across the whole menu item, so the item's width follows the
    // widest sibling rather than this ticket's name length.
    EBBodyMediumText(
        text = ticket.name,
        modifier = Modifier.fillMaxWidth(),
    )
}
