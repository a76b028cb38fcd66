/*
 * Lists the three cutting settings an OrdersFilter carries; that filter defaults to NONE.
 */
package com.callevik.models.printing

enum class Cutting {
    NONE, TICKET, ORDER
}
