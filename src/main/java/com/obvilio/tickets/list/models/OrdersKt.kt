/*
 * Merges a fresh batch of orders into an existing list, matching orders by id and by date range.
 */
@file:JvmName("OrdersKt")

package com.obvilio.tickets.list.models

fun List<Order>.merge(orders: List<Order>): List<Order> =
    if(orders.isEmpty()) {
        this
    } else if(isEmpty()) {
        orders
    } else {
        val old = associateBy(Order::id)
        val new = orders.associateBy(Order::id)
        val intersection = old.keys.intersect(new.keys)
        // The new batch spans from..to; old orders strictly outside that span are kept, e.g. old
        // dates "a" and "c" with new "b".."d" keep only "a".
        val from = orders.minOf(Order::date)
        val to = orders.maxOf(Order::date)
        val before = filter { it.date < from }
        val after = filter { it.date > to }
        val common = intersection.map { old[it]!! + new[it]!! }
        val news = orders.subtract(filter { it.date < to }.toSet())
        (common + news + before + after).distinctBy(Order::id)
    }
