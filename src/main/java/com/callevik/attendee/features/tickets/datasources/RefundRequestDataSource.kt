/*
 * Declares a synchronous lookup of the refund request for an order id.
 */
package com.callevik.attendee.features.tickets.datasources

import com.obvilio.tickets.detail.model.refundrequest.RefundRequest

interface RefundRequestDataSource {

    fun getRefundRequest(orderId: String): RefundRequest
}
