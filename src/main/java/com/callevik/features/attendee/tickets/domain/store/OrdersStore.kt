/*
 * Runs the attendee orders screen as a store. Actions arrive in handleEvent, and each handler
 * updates state inside state blocks and emits effects that ask for local loads, network pages,
 * persistence or sending an answer. Results come back as OnOrdersReceived or OnErrorReceived
 * actions, so fetching is a loop of effect and action. Upcoming orders load first, and past orders
 * are requested only after an upcoming response arrives. Both the initial fetch and fetchMore do
 * nothing unless status.enabled() returns true.
 */
package com.callevik.features.attendee.tickets.domain.store

import com.callevik.android.configuration.arch.Store
import com.callevik.features.attendee.tickets.domain.featureflag.PostOrderFormStatus
import com.callevik.features.attendee.tickets.domain.models.OrderType
import com.callevik.features.attendee.tickets.domain.models.OrdersCategoryState
import com.callevik.features.attendee.tickets.domain.models.OrdersParams
import com.callevik.features.attendee.tickets.domain.models.Page
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

class OrdersStore(
    private val status: PostOrderFormStatus,
    scope: CoroutineScope,
    dispatcher: CoroutineDispatcher,
    initialState: OrdersState
) : Store<OrdersState, OrderActions, OrderEffects>(
    scope,
    dispatcher,
    initialState
) {

    override suspend fun handleEvent(action: OrderActions) {
        when (action) {
            OrderActions.Fetch -> performInitialFetch()
            OrderActions.FetchMoreUpcomingOrders -> fetchMore(OrderType.UPCOMING)
            OrderActions.FetchMorePastOrders -> fetchMore(OrderType.PAST)
            is OrderActions.OnErrorReceived -> onErrorReceived(action)
            is OrderActions.OnOrdersReceived -> onOrdersReceived(action)
            is OrderActions.AnswerOrder -> onOrderAnswered(action.order)
        }
    }

    private suspend fun performInitialFetch() {
        // Repeated Fetch actions are ignored once upcoming has left Idle, so the initial load
        // starts at most once per idle state.
        if (state.value.upcoming !is OrdersCategoryState.Idle) {
            return
        }

        if (status.enabled()) {
            state {
                onRequestOrders(OrderType.UPCOMING)
            }
            // The local effect is emitted before the network effect, and the network effect uses
            // default OrdersParams().
            effect { OrderEffects.FetchUpcomingFromLocal }
            effect { OrderEffects.FetchUpcomingFromNetwork(OrdersParams()) }
        }
    }

    private suspend fun fetchMore(type: OrderType) {
        if (!status.enabled()) {
            return
        }

        state {
            onRequestOrders(type)
        }

        // This reads currentState after the state block, so onNextPage sees the category as just
        // updated. The network effect is emitted only if onNextPage runs its block with a page.
        when (type) {
            OrderType.UPCOMING -> currentState.upcoming
            OrderType.PAST -> currentState.past
        }.onNextPage {
            effect {
                when (type) {
                    OrderType.UPCOMING -> OrderEffects.FetchUpcomingFromNetwork(OrdersParams(it))
                    OrderType.PAST -> OrderEffects.FetchPastFromNetwork(OrdersParams(it))
                }
            }
        }
    }

    private fun onOrdersReceived(action: OrderActions.OnOrdersReceived) {
        // This must be read before the reducer below replaces upcoming. If upcoming was Loading,
        // this response triggers the past-orders request.
        val wasErrorOrLoading =
            state.value.upcoming is OrdersCategoryState.Loading

        state {
            onOrderSuccessReceived(action)
        }

        if (action.type == OrderType.UPCOMING) {
            // Only network content is persisted. The cast repeats the check inside the effect
            // block.
            if (state.value.upcoming is OrdersCategoryState.Content.Network) {
                effect {
                    val orders =
                        (state.value.upcoming as OrdersCategoryState.Content.Network).orders
                    OrderEffects.PersistOrders(orders)
                }
            }

            // Each upcoming response that has a next page requests it at once, so upcoming pages
            // keep loading one after another.
            if (action.nextPage is Page.HasNext) {
                effect { OrderEffects.FetchUpcomingFromNetwork(OrdersParams(action.nextPage)) }
            }

            if (wasErrorOrLoading) {
                state {
                    onRequestOrders(OrderType.PAST)
                }
                effect { OrderEffects.FetchPastFromLocal }
                effect { OrderEffects.FetchPastFromNetwork(OrdersParams()) }
            }
        }
    }

    private fun onErrorReceived(action: OrderActions.OnErrorReceived) {
        state {
            onOrderErrorReceived(action)
        }
    }

    /**
     * State and the AnswerOrder effect get the same order string.
     */
    private fun onOrderAnswered(order: String) {
        state { onAnswerOrder(order) }
        effect { OrderEffects.AnswerOrder(order) }
    }
}
