/*
 * Implements the compliance repository by forwarding every call unchanged to another repository
 * passed in as its data source; the dependency module supplies the network data source here.
 */
package com.callevik.android.features.ticketselection.data.repositories

import com.callevik.android.features.ticketselection.domain.model.TicketSelectionCompliance
import com.callevik.android.features.ticketselection.domain.model.TicketSelectionError
import com.callevik.android.language.core.Either

internal class TicketComplianceRepositoryImpl(
    private val dataSource: TicketComplianceRepository,
) : TicketComplianceRepository {

    override suspend fun getTicketCompliance(eventId: String): Either<TicketSelectionError, TicketSelectionCompliance> =
        dataSource.getTicketCompliance(eventId)
}
