/*
 * Finds a refund request either from an order id or from event tickets, handing each order-id
 * lookup to the repository.
 */
package com.obvilio.tickets.detail.usecase

import com.obvilio.tickets.detail.model.eventtickets.EventTickets
import com.obvilio.tickets.detail.model.refundrequest.RefundRequest
import com.obvilio.tickets.detail.model.refundrequest.RefundRequestRepository

import javax.inject.Inject

class GetRefundRequest @Inject constructor(
    private val refundRequestRepository: RefundRequestRepository
) {

    fun from(eventTickets: EventTickets): RefundRequest {
        // Only the first attendee's order id is looked up; with no attendees the result is
        // NotAvailable and the repository is not called.
        return eventTickets.attendees.firstOrNull()?.let { attendee ->
            from(attendee.orderId)
        } ?: RefundRequest.NotAvailable
    }

    fun from(orderId: String): RefundRequest = refundRequestRepository.getRefundRequest(orderId)
}
