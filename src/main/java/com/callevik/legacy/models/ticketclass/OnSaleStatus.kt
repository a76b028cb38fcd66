/*
 * Sale states a ticket class reports; TicketClass falls back to UNKNOWN when none arrives.
 */
package com.callevik.legacy.models.ticketclass

enum class OnSaleStatus {
    AVAILABLE,
    UNAVAILABLE,
    UNKNOWN,
    NOT_YET_ON_SALE,
    HIDDEN,
    SOLD_OUT
}
