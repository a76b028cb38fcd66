/*
 * Reads past orders from the repository bound with the Local qualifier, using default
 * OrdersParams, and narrows a successful response to OrdersResponse.Local.
 */
package com.callevik.features.attendee.tickets.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.features.attendee.tickets.domain.di.Local
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository

import javax.inject.Inject

class GetPastOrdersFromLocal @Inject constructor(
    @Local private val local: OrdersRepository
) {
    /**
     * Only the success value is mapped; an OrdersError result passes through as is.
     */
    suspend fun fetch(): Either<OrdersError, OrdersResponse.Local> =
        local.getPastOrders(OrdersParams()).map { it as OrdersResponse.Local }
}
