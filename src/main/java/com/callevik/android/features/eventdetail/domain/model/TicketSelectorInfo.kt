/*
 * Pairs a ticket-selection compliance value with a function that builds a URL from an optional
 * string.
 */
package com.callevik.android.features.eventdetail.domain.model

import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance

class TicketSelectorInfo(
    val compliance: TicketSelectionCompliance,
    val urlGenerator: (String?) -> String
) {
    /**
     * Prints only compliance, since the lambda has no useful text form.
     */
    override fun toString(): String = "TicketSelectorInfo(compliance=$compliance)"
}
