/*
 * Declares the lookup that maps an order id to its RefundRequest result.
 */
package com.obvilio.tickets.detail.model.refundrequest

interface RefundRequestRepository {

    fun getRefundRequest(orderId: String): RefundRequest
}
