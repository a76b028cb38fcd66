package com.callevik.organizer.sell.model

import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.ticketclass.TicketClassVariant

/** @return count of this list of OrderItems for a matching [variant] */
fun List<OrderItem>?.countTicketClasses(variant: TicketClassVariant): Int {
    return this?.filter { variant == it.ticketClassVariant }?.size ?: 0
}

/** @return count of this list of OrderItems for a [ticketClass]'s variants */
fun List<OrderItem>?.countTicketClasses(ticketClass: TicketClass): Int {
    // Sums the per-variant counts; a ticket class with null variants, or a null receiver list,
    // gives 0.
    return ticketClass.variants?.map { this.countTicketClasses(it) }?.sum() ?: 0
}

/**
 * @param itemsToCompare the List<OrderItem> to compare against
 * @return `true` if the two lists of OrderItems contain the same number of items.
 * A `null` list is treated as empty.
 */
fun List<OrderItem>?.itemsQualityEqual(itemsToCompare: List<OrderItem>): Boolean {
    // Compares sizes only, not contents: [A] and [B] count as equal.
    if (this == null) return itemsToCompare.isEmpty()
    return this.size == itemsToCompare.size
}
