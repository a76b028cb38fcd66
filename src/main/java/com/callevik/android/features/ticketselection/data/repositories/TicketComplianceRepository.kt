/*
 * Contract for fetching an event's ticket-selection compliance, returning a TicketSelectionError
 * on the left or a compliance state on the right.
 */
package com.callevik.android.features.ticketselection.data.repositories

import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionError
import com.callevik.android.language.core.Either

interface TicketComplianceRepository {
    suspend fun getTicketCompliance(eventId: String): Either<TicketSelectionError, TicketSelectionCompliance>
}
