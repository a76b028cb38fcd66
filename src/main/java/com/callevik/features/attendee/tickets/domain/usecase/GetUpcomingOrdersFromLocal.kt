package com.callevik.features.attendee.tickets.domain.usecase

import com.callevik.android.language.core.Either
import com.callevik.features.attendee.tickets.domain.di.Local
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.repository.OrdersRepository
import javax.inject.Inject

/**
 * Use case that is responsible to fetch only a page of upcoming orders.
 */
class GetUpcomingOrdersFromLocal @Inject constructor(
    @Local private val local: OrdersRepository
) {
    /**
     * Fetch the upcoming orders filtered by first page.
     */
    suspend fun fetch(): Either<OrdersError, OrdersResponse.Local> {
        // Default OrdersParams are used so only the first page is requested; callers cannot ask
        // the local source for later pages.
        val params = OrdersParams()
        // A Right value that is not OrdersResponse.Local makes the cast below throw
        // ClassCastException instead of returning Left.
        return when (val response = local.getUpcomingOrders(params)) {
            is Either.Left -> Either.Left(response.value)
            is Either.Right -> Either.Right(response.value as OrdersResponse.Local)
        }
    }
}
