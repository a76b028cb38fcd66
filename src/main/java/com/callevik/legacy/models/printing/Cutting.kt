/*
 * Cutting choices held in OrdersFilter.cutting, which defaults to NONE.
 */
package com.callevik.legacy.models.printing

enum class Cutting {
    NONE,
    TICKET,
    ORDER
}
