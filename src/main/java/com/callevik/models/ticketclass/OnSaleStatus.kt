/*
 * Six fixed sale states, from available through hidden to sold out.
 */
package com.callevik.models.ticketclass

enum class OnSaleStatus {
    AVAILABLE, UNAVAILABLE, UNKNOWN, NOT_YET_ON_SALE, HIDDEN, SOLD_OUT
}
