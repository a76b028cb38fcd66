package com.callevik.legacy.network.order

import android.content.Context
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject

/**
 * Refunds service - refunds an order, in full or per attendee, and declines refund requests.
 */
open class RefundService(private val api: RefundApi) {

    /**
     * An order whose attendees are all refunded in full goes to the full refund endpoint; any
     * other choice is sent as itemized refunds, one per attendee with an amount.
     */
    open fun refundOrder(refundState: RefundState): SimpleCall<Unit> {
        val refunds = refundState.refunds.values.filter { it.refund != null }
        val common = arrayOf(
            "reason" to (refundState.reason?.name?.lowercase()),
            "other_reason" to refundState.otherReason,
            "refund_method" to refundState.refundMethod,
            "refund_request_id" to refundState.refundRequest?.refundRequestId,
        )
        val isFull = refunds.size == refundState.attendees.size && refunds.all { it.isFull() }
        if (isFull) {
            return api.refundFullOrder(refundState.order.orderId, jsonObject(*common))
        }
        val items = refunds.map {
            jsonObject(
                "attendee_id" to it.attendee.attendeeId,
                "amount" to it.refund
            )
        }
        return api.refundPartialOrder(
            refundState.order.orderId,
            jsonObject(*common, "items" to jsonArray(*items.toTypedArray()))
        )
    }

    /**
     * Declining marks the request denied, with the reason (the server's reason value) and the
     * organizer's message to the buyer.
     */
    open fun declineRefundRequest(
        refundRequest: RefundRequest,
        reason: String,
        message: String
    ): SimpleCall<RefundRequest> {
        val body = jsonObject(
            "status" to RefundRequest.RefundRequestStatus.DENIED,
            "reason" to reason,
            "message" to message
        )
        return api.declineRefundRequest(refundRequest.refundRequestId, body)
    }

    companion object {
        fun buildForInjection(context: Context): RefundService {
            return RefundService(RetrofitTools.createWebService(context, RefundApi::class.java))
        }
    }
}
