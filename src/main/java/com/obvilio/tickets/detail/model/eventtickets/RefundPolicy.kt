/*
 * Names three refund policy states, from not defined to days pending.
 */
package com.obvilio.tickets.detail.model.eventtickets

enum class RefundPolicy {
    NOT_DEFINED, NO_REFUNDS, DAYS_PENDING
}
