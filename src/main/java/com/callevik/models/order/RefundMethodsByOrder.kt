/*
 * Lists the refund methods available for one order; both fields are marked required by the API
 * contract.
 */
package com.callevik.models.order

import com.callevik.models.refund.RefundRequest
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class RefundMethodsByOrder(
    @ApiContract(required = true)
    @SerializedName("order_id") val orderId: String,
    @ApiContract(required = true)
    @SerializedName("refund_methods") val refundMethods: List<RefundRequest.RefundMethod>
)
