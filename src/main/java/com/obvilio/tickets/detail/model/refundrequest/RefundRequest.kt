/*
 * Models a refund lookup result: either a refund with its ids and status, or the NotAvailable
 * case.
 */
package com.obvilio.tickets.detail.model.refundrequest

sealed class RefundRequest {

    data class Available(
        val refundId: String,
        val orderId: String,
        val eventId: String,
        val status: RefundRequestStatus
    ) : RefundRequest()

    data object NotAvailable : RefundRequest()
}
