/*
 * Bundles a refund request with its status and its refund, order and event ids.
 */
package com.callevik.models.destination

import com.callevik.models.refund.RefundRequest

data class DestinationRefund(
    val refundId: String,
    val orderId: String,
    val eventId: String,
    val status: RefundRequest.RefundRequestStatus,
    val refundRequest: RefundRequest
)
