/*
 * Collects every page of ticket classes for sale into one list by calling the API repeatedly until
 * the returned pagination reports no more items.
 */
package com.callevik.organizer.sell.data.api.datasource

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.errors.NetworkFailure
import com.callevik.android.language.core.errors.Unknown
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right
import com.callevik.android.network.responses.Pagination
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.organizer.sell.data.api.TicketClassServiceApi
import com.callevik.organizer.sell.data.api.dto.mapper.toDomain
import javax.inject.Inject

internal class TicketClassServiceDataSourceImpl @Inject constructor(
    private val ticketClassServiceApi: TicketClassServiceApi,
) : TicketClassServiceDataSource {

    override suspend fun getTicketClassesForSale(
        eventId: String,
        code: String?,
        pos: String,
        useCompositeVariants: Boolean
    ): Either<NetworkFailure, List<TicketClass>> = try {
        val ticketClasses: MutableList<TicketClass> = mutableListOf()
        // Null before the first call, so the first request sends an empty paging map; after each
        // success it holds the latest page's pagination.
        var pagination: Pagination? = null

        do {
            // A failed page returns its failure at once, so items already gathered from earlier
            // pages are dropped.
            when (
                val response = ticketClassServiceApi.getTicketClassesForSale(
                    eventId,
                    code,
                    pos,
                    useCompositeVariants,
                    pagination?.toQueryMap() ?: emptyMap(),
                )
            ) {
                is Either.Right -> {
                    ticketClasses.addAll(response.value.toDomain())
                    pagination = response.value.pagination
                }

                is Either.Left -> return Either.Left(response.value)
            }
        } while (pagination?.hasMoreItems ?: false)
        Either.Right(ticketClasses)
    } catch (exception: Exception) {
        // A thrown exception becomes an Unknown failure that carries the exception's localized
        // message.
        Either.Left(Unknown(exception.localizedMessage ?: ""))
    }
}
