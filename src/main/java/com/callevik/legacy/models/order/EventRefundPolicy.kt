/*
 * Holds an event's refund policy together with the refund methods allowed for each order.
 */
package com.callevik.legacy.models.order

import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class EventRefundPolicy(
    @ApiContract(required = true)
    @SerializedName("event_id")
    val eventId: String,

    @ApiContract(required = true)
    @SerializedName("refund_policy")
    val refundPolicy: RefundPolicyType,

    @ApiContract(required = true)
    @SerializedName("refund_methods_by_order")
    val refundMethodsByOrder: List<RefundMethodsByOrder>
) {
    /**
     * Returns the methods of the first entry whose orderId matches, or null when none matches or
     * the list is empty.
     */
    fun getMethodsForOrder(orderId: String): List<RefundRequest.RefundMethod>? {
        return refundMethodsByOrder.find { it.orderId == orderId }?.refundMethods
    }
}
