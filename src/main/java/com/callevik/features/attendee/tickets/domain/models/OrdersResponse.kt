/*
 * Orders tagged by their source; only network results carry next-page parameters, which are empty
 * by default.
 */
package com.callevik.features.attendee.tickets.domain.models

import com.obvilio.tickets.list.models.Order

sealed class OrdersResponse(val orders: List<Order>) {
    class Local(orders: List<Order>) : OrdersResponse(orders)
    class Network(val nextPage: Map<String, String> = emptyMap(), orders: List<Order>) : OrdersResponse(orders)
}
