/*
 * Binds one refund attendee into a recycler row: holder name, ticket class name and price, a
 * barcode label, a checked-in panel and the refund amount. bind looks up the current event through
 * OrganizerEventDao to resolve the ticket class, and uses the mode to choose the checked-in
 * panel's text and visibility. When the attendee carries no refund of its own, the amount falls
 * back to the fragment's refund state.
 */
package com.callevik.organizer.order.fragments

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.organizer.R
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.getTicketClass
import com.callevik.organizer.databinding.OrderRefundTicketHolderBinding
import com.callevik.organizer.order.ui.RefundReviewViewMode
import com.callevik.shared.utilities.CurrencyUtils

import java.math.BigDecimal

/**
 * Holds the generated row binding; bind writes into its views each time a row is shown.
 */
internal class TicketHolder(val holder: OrderRefundTicketHolderBinding) :
    RecyclerView.ViewHolder(holder.root) {
    fun bind(
        fragment: RefundFragment<*>,
        attendee: RefundAttendee,
        attendeeSync: AttendeeSync?,
        mode: RefundReviewViewMode
    ) {
        // With no context on the root view, bind leaves every view untouched.
        holder.root.context?.let { context ->
            val event = OrganizerEventDao.getCurrentNonNullOrganizerEvent(context)

            holder.attendeeName.text = attendee.attendee.getDisplayName(context)

            // Ticket name and price are set only when the attendee's ticketClassId resolves in the
            // current event; a null cost gives an empty price.
            event.getTicketClass(attendee.attendee.ticketClassId)?.let { ticket ->
                holder.ticketType.text = ticket.name
                holder.price.text = ticket.cost?.let { CurrencyUtils.formatPrice(it) } ?: ""
            }

            holder.barcode.text = fragment.getString(
                R.string.my_events_refund_barcode,
                attendee.attendee.barcodeString
            )

            // A null attendeeSync or barcodeSync is treated as not checked in in both modes below.
            when (mode) {
                // In review the panel is always shown, and only its message depends on whether the
                // barcode is checked in.
                RefundReviewViewMode.REVIEW -> {
                    holder.checkedIn.root.visibility = View.VISIBLE

                    if (attendeeSync?.barcodeSync?.isCheckedIn == true) {
                        holder.checkedIn.message.text =
                            context.getString(R.string.my_events_refund_invalidate_checked_in)
                    } else {
                        holder.checkedIn.message.text =
                            context.getString(R.string.my_events_refund_invalidate_yes)
                    }
                }
                // In confirmation the message is fixed, and the panel is shown only for checked-in
                // barcodes and hidden for the rest.
                RefundReviewViewMode.CONFIRMATION -> {
                    holder.checkedIn.message.text =
                        context.getString(R.string.my_events_refund_barcode_checked_in)

                    holder.checkedIn.root.visibility =
                        if (attendeeSync?.barcodeSync?.isCheckedIn == true) View.VISIBLE else View.GONE
                }
                else -> {
                }
            }

            // The amount is made visible in every mode.
            holder.refundAmount.visibility = View.VISIBLE
            // With no per-attendee refund, the row shows zero in the currency of the total refund,
            // unrounded, so it is never blank.
            holder.refundAmount.text =
                attendee.refund?.let { CurrencyUtils.formatPrice(it) } ?: (CurrencyUtils
                    .formatCurrency(
                        fragment.refundState.totalRefund.currency,
                        BigDecimal.ZERO,
                        roundUp = false,
                        trimTrailingZeros = false
                    ))
        }
    }
}
