/*
 * Fills the header row of the refund review list from a RefundFragment's state, showing the refund
 * line, the number of refunded tickets, the buyer name, the order number and the payment method.
 * The refunded flag chooses between a start-aligned order label and a centered refund total
 * formatted as a price.
 */
package com.callevik.organizer.order.fragments

import android.content.Context
import android.view.Gravity

import androidx.recyclerview.widget.RecyclerView

import com.callevik.common.utilities.NumberUtils
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.databinding.OrderRefundReviewHeaderHolderBinding
import com.callevik.shared.utilities.CurrencyUtils

internal class HeaderHolder(val holder: OrderRefundReviewHeaderHolderBinding, val refunded: Boolean = false) :
    RecyclerView.ViewHolder(holder.root) {
    fun bind(fragment: RefundFragment<*>) {
        // Without a context, binding stops here and every view keeps its previous text.
        val context: Context = fragment.context ?: return
        if (refunded) {
            holder.refundTotal.apply {
                this.text = context.getString(R.string.my_events_refund_review_order)
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
        } else {
            holder.refundTotal.apply {
                this.text = context.getString(
                    R.string.my_events_refund_review_total,
                    CurrencyUtils.formatPrice(fragment.refundState.totalRefund)
                )
                gravity = Gravity.CENTER
            }
        }
        // Only entries whose refund is set are counted. For example, five tickets with two marked
        // for refund show 2.
        holder.totalTickets.apply {
            text = context.getString(
                R.string.my_events_refund_review_tickets, NumberUtils.formatNumber(
                    fragment.refunds.values
                        .count { it.refund != null }
                )
            )
        }
        holder.buyerName.apply {
            text = fragment.refundState.order.getDisplayName()
        }
        holder.orderNumber.apply {
            text = context.getString(R.string.my_events_refund_review_order_number, fragment.refundState.order.orderId)
        }
        holder.paymentMethod.apply {
            text = context.getString(
                R.string.my_events_refund_review_payment, OrderUtils.getPaymentString(
                    context,
                    fragment.refundState.order
                )
            )
        }
    }
}
