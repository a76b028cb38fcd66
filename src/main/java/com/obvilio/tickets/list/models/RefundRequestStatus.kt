/*
 * Lists the states a refund request can be in, including an unknown fallback.
 */
package com.obvilio.tickets.list.models

enum class RefundRequestStatus {
    COMPLETED,
    DENIED,
    DEPRECATED,
    DISPUTED,
    PENDING,
    OUTSIDE_OF_POLICY,
    UNKNOWN
}
