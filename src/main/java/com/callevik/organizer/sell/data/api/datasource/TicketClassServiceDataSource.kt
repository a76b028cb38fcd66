/*
 * Contract for loading every ticket class an event has for sale, flattened into one domain list or
 * a network failure.
 */
package com.callevik.organizer.sell.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.network.event.PointOfSale

interface TicketClassServiceDataSource {

    suspend fun getTicketClassesForSale(
        eventId: String,
        code: String?,
        pos: String = PointOfSale.ATD.serializedName!!,
        useCompositeVariants: Boolean = true,
    ): Either<NetworkFailure, List<TicketClass>>
}
