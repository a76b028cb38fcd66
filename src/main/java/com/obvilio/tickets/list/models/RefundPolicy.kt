/*
 * Lists the refund policies an event can have, including an unknown fallback.
 */
package com.obvilio.tickets.list.models

enum class RefundPolicy {
    UNDEFINED,
    FLEXIBLE,
    MODERATE,
    STRICT,
    NO_REFUNDS,
    UNKNOWN
}
