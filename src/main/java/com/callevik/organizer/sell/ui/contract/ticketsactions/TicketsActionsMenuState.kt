/*
 * Holds the menu items with click and dismiss callbacks, which default to no-ops so callers may
 * omit them.
 */
package com.callevik.organizer.sell.ui.contract.ticketsactions

data class TicketsActionsMenuState(
    val menuItems: List<TicketsActionMenuItem>,
    val onMenuItemClicked: (TicketsActionMenuItem) -> Unit = {},
    val onDismiss: () -> Unit = {}
)
