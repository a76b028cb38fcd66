/*
 * Combines an older and a newer snapshot of one order: the newer one's fields win, pending sets
 * join, tickets are listed newest first with duplicates removed, and newer refunds overwrite
 * matching keys.
 */
@file:JvmName("OrderKt")

package com.obvilio.tickets.list.models

internal fun merge(old: Order, order: Order): Order =
    Order(
        order.id,
        order.lastUpdated,
        order.startDate,
        order.endDate,
        old.pending + order.pending,
        order.event,
        (order.tickets + old.tickets).distinct(),
        old.refunds + order.refunds
    )
