/*
 * Serves ticket classes for sale by passing the event id and the optional code straight to the
 * data source and returning its result unchanged.
 */
package com.callevik.organizer.sell.data.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.sell.data.api.datasource.TicketClassServiceDataSource
import com.callevik.organizer.sell.domain.repository.TicketClassServiceRepository
import javax.inject.Inject

internal class TicketClassServiceRepositoryImpl @Inject constructor(
    private val dataSource: TicketClassServiceDataSource
) : TicketClassServiceRepository {
    override suspend fun getTicketClassesForSale(
        eventId: String,
        code: String?
    ): Either<NetworkFailure, List<TicketClass>> {
        // No mapping happens here, because the data source already returns domain TicketClass
        // values; a null code is passed through as is.
        return dataSource.getTicketClassesForSale(eventId, code)
    }
}
