/*
 * Describes an event's refund policy along with the refund methods allowed for each order. All
 * three fields are marked as required by the API contract.
 */
package com.callevik.models.order

import com.callevik.models.common.RefundPolicyType
import com.callevik.models.refund.RefundRequest
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class EventRefundPolicy(
    @ApiContract(required = true)
    @SerializedName("event_id")
    val eventId : String,
    @ApiContract(required = true)
    @SerializedName("refund_policy")
    val refundPolicy :  RefundPolicyType,
    @ApiContract(required = true)
    @SerializedName("refund_methods_by_order")
    val refundMethodsByOrder: List<RefundMethodsByOrder>
) {
    /**
     * Returns the methods of the first entry whose orderId matches, or null when none matches.
     */
    fun getMethodsForOrder(orderId: String) : List<RefundRequest.RefundMethod>? {
        return this.refundMethodsByOrder.find { it.orderId == orderId }?.refundMethods
    }
}
