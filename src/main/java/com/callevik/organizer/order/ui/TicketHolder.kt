/*
 * TicketHolder is a RecyclerView holder that fills one attendee's refund row: name, ticket type
 * and price from the current organizer event, barcode, a check-in message, a payment badge and the
 * refund amount. The state of the check-in message depends on the review mode, the ticket class,
 * the refund amount and whether the barcode sync reports the attendee as checked in. The payment
 * badge and the total's currency come from the fragment's refundState.
 */
package com.callevik.organizer.order.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundRequest
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.databinding.OrderRefundTicketHolderBinding
import com.callevik.organizer.order.fragments.RefundFragment
import com.callevik.shared.utilities.CurrencyUtils

import java.math.BigDecimal

internal class TicketHolder(
    val holder: OrderRefundTicketHolderBinding,
) : RecyclerView.ViewHolder(holder.root) {

    fun bind(
        fragment: RefundFragment<*>,
        attendee: RefundAttendee,
        attendeeSync: AttendeeSync?,
        mode: RefundReviewViewMode,
    ) {
        // If the root view has no context the row is left unbound.
        val context = holder.root.context ?: return

        val organizerEvent = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

        val full = attendee.isFull()
        holder.attendeeName.text = attendee.attendee.getDisplayName(context)

        // If no ticket class matches the attendee's ticketClassId, the type and price views are
        // not written here.
        val ticketClass = organizerEvent.getTicketClass(attendee.attendee.ticketClassId)
        if (ticketClass != null) {
            holder.ticketType.text = ticketClass.name
            val cost = ticketClass.cost
            // A ticket class with no cost shows an empty price.
            holder.price.text = if (cost != null) CurrencyUtils.formatPrice(cost) else ""
        }

        holder.barcode.text = fragment.getString(R.string.my_events_refund_barcode, attendee.attendee.barcodeString)

        val refund = attendee.refund
        when (mode) {
            RefundReviewViewMode.REVIEW -> {
                holder.checkedIn.root.visibility = View.VISIBLE

                // The branches are checked in order and the first match wins. A free ticket or a
                // zero refund reads as "yes" even when the attendee is partial or checked in.
                // Otherwise a partial refund reads "no", and a full refund of a checked-in
                // attendee gets the checked-in text.
                holder.checkedIn.message.text = when {
                    ticketClass != null && ticketClass.isFree -> context.getString(R.string.my_events_refund_invalidate_yes)

                    refund != null && refund.isZero -> context.getString(R.string.my_events_refund_invalidate_yes)

                    !full -> context.getString(R.string.my_events_refund_invalidate_no)
                    attendeeSync?.barcodeSync?.isCheckedIn == true && full ->
                        context.getString(R.string.my_events_refund_invalidate_checked_in)

                    else -> context.getString(R.string.my_events_refund_invalidate_yes)
                }
            }

            // In confirmation the message text is fixed and only its visibility follows the
            // checked-in state.
            RefundReviewViewMode.CONFIRMATION -> {
                holder.checkedIn.message.text = context.getString(R.string.my_events_refund_barcode_checked_in)
                holder.checkedIn.root.visibility =
                    if (attendeeSync?.barcodeSync?.isCheckedIn == true) View.VISIBLE else View.GONE
            }

            else -> {}
        }

        val refundMethod = fragment.refundState.refundMethod
        // The badge is shown only for refunds to the original payment, and it says "free" for free
        // ticket classes.
        if (refundMethod == RefundRequest.RefundMethod.ORIGINAL_PAYMENT) {
            holder.badge.setBackgroundResource(R.drawable.badge_green)
            holder.badge.text = when {
                ticketClass != null && ticketClass.isFree -> context.getString(R.string.free)
                else -> OrderUtils.getPaymentString(context, fragment.refundState.order)
            }
            holder.badge.visibility = View.VISIBLE
        } else {
            holder.badge.visibility = View.GONE
        }

        holder.refundAmount.visibility = View.VISIBLE
        // Without a per-attendee refund the amount shows zero, formatted in the currency of the
        // overall refund total.
        holder.refundAmount.text = refund?.let { CurrencyUtils.formatPrice(it) }
            ?: CurrencyUtils.formatCurrency(fragment.refundState.totalRefund.currency, BigDecimal.ZERO, false, false)
    }
}
