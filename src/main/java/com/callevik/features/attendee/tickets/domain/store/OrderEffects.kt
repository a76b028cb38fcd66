/*
 * Side effects for the orders list, each tagged with a marker interface so a handler can route
 * them: Domain ones fetch, persist or answer orders; Analytics ones start, stop or abandon a
 * time-to-interact Trace.
 */
package com.callevik.features.attendee.tickets.domain.store

import com.obvilio.tickets.list.models.Order
import com.callevik.android.analytics.develytics.Trace
import com.callevik.android.configuration.arch.Effect
import com.callevik.features.attendee.tickets.domain.models.OrdersParams

sealed class OrderEffects : Effect {
    class FetchUpcomingFromNetwork(
        val params: OrdersParams
    ) : OrderEffects(), Domain

    class FetchPastFromNetwork(val params: OrdersParams): OrderEffects(), Domain
    /**
     * Local fetches take no parameters, unlike the network ones carrying OrdersParams.
     */
    data object FetchUpcomingFromLocal : OrderEffects(), Domain

    data object FetchPastFromLocal : OrderEffects(), Domain
    class PersistOrders(val orders: List<Order>) : OrderEffects(), Domain

    class AnswerOrder(val order: String) : OrderEffects(), Domain

    class StartTimeToInteract(val trace: Trace) : OrderEffects(), Analytics
    class StopTimeToInteract(val trace: Trace) : OrderEffects(), Analytics
    class AbandonTimeToInteract(val trace: Trace) : OrderEffects(), Analytics
}
