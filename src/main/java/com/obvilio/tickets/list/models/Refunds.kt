/*
 * Holds refund requests keyed by order, or no refunds at all.
 */
package com.obvilio.tickets.list.models

import androidx.compose.runtime.Immutable

sealed class Refunds {

    /**
     * Answers NotRequested both when there are no refunds and when the order has no entry.
     */
    operator fun get(order: String): Request =
        when(this) {
            NoRefunds -> Request.NotRequested
            is HasRefunds -> requests.getOrDefault(order, Request.NotRequested)
        }

    data object NoRefunds: Refunds()

    @Immutable
    class HasRefunds(val requests: Map<String, Request>): Refunds()
}
