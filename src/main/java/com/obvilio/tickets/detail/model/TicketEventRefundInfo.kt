/*
 * Groups an event's refund policy, validity in days and refundability flag.
 */
package com.obvilio.tickets.detail.model

data class TicketEventRefundInfo(
    val policy: RefundPolicy,
    val refundValidityDays: Int,
    val isRefundable: Boolean
)
