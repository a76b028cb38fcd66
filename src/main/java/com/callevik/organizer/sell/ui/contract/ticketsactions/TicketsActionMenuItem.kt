/*
 * Pairs a tickets action with a visibility flag, which defaults to shown.
 */
package com.callevik.organizer.sell.ui.contract.ticketsactions

data class TicketsActionMenuItem(
    val action: TicketsActionType,
    val isVisible: Boolean = true
)
