/*
 * Fills the single header row of the refund review list from the RefundFragment's refund state: a
 * title line, a ticket count, the buyer name, the order number and the payment method. The
 * refunded flag is fixed at construction and picks between an order title and the formatted total
 * refund.
 */
package com.callevik.organizer.order.ui

import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.databinding.OrderRefundReviewHeaderHolderBinding
import com.callevik.organizer.order.fragments.RefundFragment
import com.callevik.shared.utilities.CurrencyUtils

internal class HeaderHolder(val holder: OrderRefundReviewHeaderHolderBinding, val refunded: Boolean = false) : RecyclerView.ViewHolder(holder.root) {

    fun bind(fragment: RefundFragment<*>) {
        // Returns without touching the views when the fragment is detached and has no context.
        val context = fragment.context ?: return

        // A refunded header shows a left-aligned title; otherwise the centred line carries the
        // refund total.
        if (refunded) {
            holder.refundTotal.text = context.getString(R.string.my_events_refund_review_order)
            holder.refundTotal.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            holder.refundTotal.text =
                context.getString(
                    R.string.my_events_refund_review_total,
                    CurrencyUtils.formatPrice(fragment.refundState.totalRefund)
                )
            holder.refundTotal.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        }

        holder.refundAmount.text = context.getString(R.string.my_events_refund_review_amount)
        // Counts only entries whose refund is set, so refunds holding three entries with one null
        // refund show 2.
        holder.totalTickets.text = context.getString(
            R.string.my_events_refund_review_tickets,
            NumberUtils.formatNumber(fragment.refunds.values.count { it.refund != null })
        )
        holder.buyerName.text = fragment.refundState.order.getDisplayName()
        holder.orderNumber.text = context.getString(
            R.string.my_events_refund_review_order_number,
            fragment.refundState.order.orderId
        )
        holder.paymentMethod.text = context.getString(
            R.string.my_events_refund_review_payment,
            OrderUtils.getPaymentString(context, fragment.refundState.order)
        )
    }
}
