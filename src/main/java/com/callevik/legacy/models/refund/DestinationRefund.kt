/*
 * Groups a refund's ids and status with its full RefundRequest.
 */
package com.callevik.legacy.models.refund

data class DestinationRefund(
    val refundId: String,
    val orderId: String,
    val eventId: String,
    val status: RefundRequest.RefundRequestStatus,
    val refundRequest: RefundRequest
)
