/*
 * Holds the progress of a refund flow for one order: the chosen reason, the refund method, the
 * resulting request and the per-attendee refunds keyed by string. totalRefund sums those refunds
 * into a single Price.
 */
package com.callevik.legacy.models.refund

import android.os.Parcelable
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.order.Order
import java.math.BigDecimal

data class RefundState(
    val order: Order,

    val attendees: List<Attendee>,

    val reason: RefundReason? = null,

    val otherReason: String? = null,

    val refundMethod: RefundRequest.RefundMethod? = RefundRequest.RefundMethod.ORIGINAL_PAYMENT,

    val isCompleted: Boolean = false,

    val refundRequest: RefundRequest? = null,

    val refunds: Map<String, RefundAttendee> = HashMap(),

) : GsonParcelable(), ApiObject {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(RefundState::class.java)
    }

    override val publicObjectId: String
        get() = order.orderId

    /**
     * Skips entries whose refund is null. The currency comes from the last non-null refund
     * visited. For example, refunds of 10 and 5.50 give 15.50, and an empty map gives Price(null,
     * 0).
     */
    val totalRefund: Price
        get() {
            var total = BigDecimal.ZERO
            var currency: String? = null

            refunds.values.forEach {
                it.refund?.let { value ->
                    total = total.add(value.value)
                    currency = it.refund?.currency
                }
            }
            return Price(currency, total)
        }
}
