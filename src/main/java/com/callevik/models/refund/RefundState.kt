/*
 * Holds the state of a refund flow for one order: its attendees, the chosen reason, the refund
 * method and the credit expiration. It also keeps RefundAttendee entries whose prices
 * getTotalRefund sums. The state is parcelable through GsonParcelable and identified by the
 * order's id.
 */
package com.callevik.models.refund

import android.os.Parcelable
import com.callevik.models.attendee.Attendee
import com.callevik.models.common.Price
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.order.Order
import java.math.BigDecimal
import java.util.HashMap

data class RefundState(
    val order: Order,
    val attendees: List<Attendee>,
    val reason: RefundReason? = null,
    val otherReason: String? = null,
    val refundMethod: RefundRequest.RefundMethod? = RefundRequest.RefundMethod.ORIGINAL_PAYMENT,
    val creditExpirationPeriod: RefundRequest.CreditExpirationPeriod? = RefundRequest.CreditExpirationPeriod.NEVER,
    val isCompleted: Boolean = false,
    val refundRequest: RefundRequest? = null,
    val refunds: MutableMap<String, RefundAttendee> = HashMap()
) : GsonParcelable(), ApiObject {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(RefundState::class.java)
    }

    override val publicObjectId: String get() {
        return order.orderId
    }

    fun getTotalRefund(): Price {
        var totalValue: BigDecimal = BigDecimal.ZERO
        var currency: String? = null
        // Entries whose refund is null are skipped; an empty map gives Price(null, 0).
        refunds.values.forEach { refund ->
            refund.refund?.let { price ->
                totalValue += price.value
                // The currency is overwritten on each entry, so the result carries the currency of
                // the last entry visited, and values are added without conversion. For example,
                // 10.00 and 5.50 in USD give Price("USD", 15.50).
                currency = price.currency
            }
        }
        return Price(currency, totalValue)
    }
}
