/*
 * Classifies failures when loading orders, tagging each case Local, Remote or both, and gives each
 * a readable text through toString.
 */
package com.callevik.features.attendee.tickets.domain.models

import com.callevik.android.language.core.errors.NetworkFailure

sealed class OrdersError {
    data object EmptyCache : OrdersError(), Local
    class Error(val networkFailure: NetworkFailure) : OrdersError(), Remote
    data object NoOrders : OrdersError(), Remote
    /**
     * It is tagged both Local and Remote, so it fits failures from either source.
     */
    class Other(val throwable: Throwable) : OrdersError(), Remote, Local

    /**
     * Error shows the network failure's message, and Other shows the full stack trace.
     */
    override fun toString() = when(this) {
        EmptyCache -> "Empty Cache"
        NoOrders -> "No Orders"
        is Error -> networkFailure.message
        is Other -> throwable.stackTraceToString()
    }
}
