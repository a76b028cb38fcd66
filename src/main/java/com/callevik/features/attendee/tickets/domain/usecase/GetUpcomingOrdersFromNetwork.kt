package com.callevik.features.attendee.tickets.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.features.attendee.tickets.domain.di.Remote
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import javax.inject.Inject

/**
 * Use case that is responsible to fetch paged upcoming orders from network.
 */
class GetUpcomingOrdersFromNetwork @Inject constructor(
    @Remote private val network: OrdersRepository
) {

    /**
     * Fetch paged upcoming orders from network.
     *
     * @param params [OrdersParams] Parameters of page request (i.e. pageSize, pageToken, ...)
     *
     * @return [OrdersResponse] When succeed return a valid response.
     */
    suspend fun fetch(params: OrdersParams) = when (val response = network.getUpcomingOrders(params)) {
        is Either.Left -> Either.Left(response.value)
        is Either.Right -> Either.Right(response.value as OrdersResponse.Network)
    }
}
