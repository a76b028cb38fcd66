/*
 * Enumerates refund policies, including a distinct value for when none is defined.
 */
package com.obvilio.tickets.detail.model

enum class RefundPolicy {
    NOT_DEFINED,
    NO_REFUNDS,
    DAYS_PENDING
}
