package com.callevik.features.attendee.tickets.domain.usecase

import com.obvilio.tickets.list.models.Order
import com.callevik.features.attendee.tickets.domain.repository.PersistableOrdersRepository
import javax.inject.Inject

/**
 * Use case that is responsible to persist Orders in the Local repository.
 *
 * This is not supposed to parse or transform models they are received with the same structure that
 * they are stored.
 */
class PersistOrders @Inject constructor(
    private val local: PersistableOrdersRepository
) {

    /**
     * Store orders that are received and map on permanent local data structure.
     *
     * @param orders [List] of [Order] List of orders.
     */
    suspend fun save(orders: List<Order>) {
        // Orders are handed to the repository as received; this use case neither filters, maps nor
        // deduplicates them, so an empty list is passed on unchanged.
        local.store(orders)
    }
}
