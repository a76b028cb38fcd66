/*
 * Turns order effects into use-case calls and reports results back as OrderActions through the
 * event callback. The upcoming and past network fetches follow the same steps: skip when there is
 * no next page, start a performance trace, close that trace according to the Either result, then
 * emit the mapped action. Local fetches emit their mapped result directly. Persisting and
 * answering orders run without emitting anything.
 */
package com.callevik.features.attendee.tickets.domain.store

import com.callevik.android.analytics.Develytics
import com.callevik.android.language.core.Either
import com.callevik.features.attendee.tickets.domain.models.OrderType
import com.callevik.features.attendee.tickets.domain.models.OrdersError
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.OrdersResponse
import com.callevik.features.attendee.tickets.domain.models.toPage
import com.callevik.features.attendee.tickets.domain.performance.TicketDomainTraces
import com.callevik.features.attendee.tickets.domain.usecase.AnswerOrder
import com.callevik.features.attendee.tickets.domain.usecase.GetPastOrdersFromLocal
import com.callevik.features.attendee.tickets.domain.usecase.GetPastOrdersFromNetwork
import com.callevik.features.attendee.tickets.domain.usecase.GetUpcomingOrdersFromLocal
import com.callevik.features.attendee.tickets.domain.usecase.GetUpcomingOrdersFromNetwork
import com.callevik.features.attendee.tickets.domain.usecase.PersistOrders
import javax.inject.Inject

class OrdersDomainEffectHandler @Inject constructor(
    private val fetchUpcomingNetwork: GetUpcomingOrdersFromNetwork,
    private val fetchUpcomingLocal: GetUpcomingOrdersFromLocal,
    private val fetchPastNetwork: GetPastOrdersFromNetwork,
    private val fetchPastLocal: GetPastOrdersFromLocal,
    private val persistOrders: PersistOrders,
    private val answerOrder: AnswerOrder,
    private val develytics: Develytics
) {

    /**
     * Network effects carry params and are matched by type, while the two local fetches are
     * matched by equality with a single instance. An effect that matches no branch is ignored.
     */
    suspend fun handle(effect: Domain, event: (OrderActions) -> Unit) {
        when {
            effect is OrderEffects.FetchPastFromNetwork -> fetchPastFromNetwork(effect.params, event)
            effect is OrderEffects.FetchUpcomingFromNetwork -> fetchUpcomingNetwork(effect.params, event)
            effect == OrderEffects.FetchPastFromLocal -> event(fetchPastLocal.fetch().toResponse(OrderType.PAST))
            effect == OrderEffects.FetchUpcomingFromLocal -> event(fetchUpcomingLocal.fetch().toResponse(OrderType.UPCOMING))
            effect is OrderEffects.PersistOrders -> persistOrders.save(effect.orders)
            effect is OrderEffects.AnswerOrder -> answerOrder.answer(effect.order)
        }
    }

    private suspend fun fetchUpcomingNetwork(params: OrdersParams, event: (OrderActions) -> Unit) {
        // With no further page, the method returns before starting a trace, so no request is made
        // and no action is emitted.
        if (!params.hasNextPage) return

        develytics.startTrace(TicketDomainTraces.upcomingOrdersEndpoint)
        fetchUpcomingNetwork.fetch(params).let {
            // Left abandons the trace and Right stops it, so the trace is closed on either outcome
            // before the action is sent.
            when (it) {
                is Either.Left -> develytics.abandonTrace(TicketDomainTraces.upcomingOrdersEndpoint.key)
                is Either.Right -> develytics.stopTrace(TicketDomainTraces.upcomingOrdersEndpoint.key)
            }
            event(it.toResponse(OrderType.UPCOMING))
        }
    }

    private suspend fun fetchPastFromNetwork(params: OrdersParams, event: (OrderActions) -> Unit) {
        // Same guard as the upcoming path: when there is no next page, no request is made and no
        // event is sent.
        if (!params.hasNextPage) return

        develytics.startTrace(TicketDomainTraces.pastOrdersEndpoint)
        fetchPastNetwork.fetch(params).let {
            when (it) {
                is Either.Left -> develytics.abandonTrace(TicketDomainTraces.pastOrdersEndpoint.key)
                is Either.Right -> develytics.stopTrace(TicketDomainTraces.pastOrdersEndpoint.key)
            }
            event(it.toResponse(OrderType.PAST))
        }
    }

    /**
     * Left becomes OnErrorReceived carrying the error. Right becomes OnOrdersReceived with the
     * orders and a page built from the whole response by toPage. The orderType tags which list the
     * result belongs to.
     */
    private fun Either<OrdersError, OrdersResponse>.toResponse(orderType: OrderType): OrderActions =
        when (this) {
            is Either.Left -> OrderActions.OnErrorReceived(this.value, orderType)
            is Either.Right -> OrderActions.OnOrdersReceived(value.orders, orderType, value.toPage())
        }

    companion object {
        const val TAG = "OrdersDomainEffectHandler"
    }
}
