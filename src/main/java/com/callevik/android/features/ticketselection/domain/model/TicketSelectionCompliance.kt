package com.callevik.android.features.ticketselection.domain.model

/**
 * A sealed class that represents the compliance state of the ticket selection feature.
 */
sealed class TicketSelectionCompliance {
    /**
     * Indicates that the ticket selection is compliant.
     */
    object Compliant : TicketSelectionCompliance()

    /**
     * Indicates that the ticket selection is non-compliant.
     */
    object NonCompliant : TicketSelectionCompliance()

    /**
     * Indicates that the ticket selection is disabled.
     */
    object Disabled : TicketSelectionCompliance()
}
