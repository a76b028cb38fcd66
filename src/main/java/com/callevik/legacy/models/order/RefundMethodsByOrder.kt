/*
 * Pairs an order id with the refund methods offered for that order, and @ApiContract marks both
 * fields as required.
 */
package com.callevik.legacy.models.order

import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class RefundMethodsByOrder(
    @ApiContract(required = true)
    @SerializedName("order_id")
    val orderId: String,
    @ApiContract(required = true)
    @SerializedName("refund_methods")
    val refundMethods: List<RefundRequest.RefundMethod>
)
