/*
 * Lists the refund states that an Available refund request can carry.
 */
package com.obvilio.tickets.detail.model.refundrequest

enum class RefundRequestStatus {
    COMPLETED,
    PENDING,
    UNKNOWN,
    DEPRECATED,
    OUTSIDE_OF_POLICY,
    DENIED,
    DISPUTED
}
