/*
 * Stages of the ticket selector, from appearing to purchasing.
 */
package com.callevik.android.features.ticketselection.ui.presentation.views

enum class TicketSelectorStage {
    APPEARING,
    LOADED,
    PURCHASING
}
