/*
 * Domain contract for fetching ticket classes for sale from an event id and an optional code,
 * which returns either a NetworkFailure or the list.
 */
package com.callevik.organizer.sell.domain.repository

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.models.ticketclass.TicketClass

interface TicketClassServiceRepository {
    suspend fun getTicketClassesForSale(
        eventId: String,
        code: String?
    ): Either<NetworkFailure, List<TicketClass>>
}
