/*
 * Persists order lists and handles answering an order identified by a string.
 */
package com.callevik.features.attendee.tickets.domain.repository

import com.obvilio.tickets.list.models.Order

interface PersistableOrdersRepository {

    suspend fun store(orders: List<Order>)

    suspend fun answer(order: String)
}
