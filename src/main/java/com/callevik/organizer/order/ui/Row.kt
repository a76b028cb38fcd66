/*
 * Row pairs a RowType with only the payload that type uses, and leaves every other field null.
 * Rows are built through the companion: newBasicRow covers the types that carry no data, and named
 * factories fill the fields for header, refund, total, ticket, attendee and notes rows. Notes and
 * their listener are mutable and are assigned after construction rather than passed to the
 * constructor.
 */
package com.callevik.organizer.order.ui

import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.guestlist.Guest
import com.callevik.legacy.models.note.Note
import com.callevik.legacy.models.order.Order
import com.callevik.organizer.common.model.Receipt
import com.callevik.organizer.common.ui.AttendeeViewHolder
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.notes.ui.NotesPartialListEventsListener
import com.callevik.organizer.order.data.RowType

/**
 * All payload parameters default to null, so a caller can pass just the ones its RowType reads.
 */
class Row(
    val type: RowType,
    val organizerEvent: OrganizerEvent? = null,
    val event: Event? = null,
    val order: Order? = null,
    val lineItem: Receipt.LineItem? = null,
    val attendee: AttendeeViewHolder.AttendeeUiModel? = null,
    val attendees: List<Attendee>? = null,
    val guest: Guest? = null,
) {
    /**
     * Only newNotesRow assigns these two fields; rows built any other way keep them null.
     */
    var notes: List<Note>? = null
    var notesEventListener: NotesPartialListEventsListener? = null

    /**
     * Each of these constants is created once, so every use of, say, SPACER_ROW refers to the same
     * Row instance.
     */
    companion object {
        val TICKETS_TITLE_ROW = newBasicRow(RowType.TICKETS_TITLE)
        val ATTENDEES_TITLE_ROW = newBasicRow(RowType.ATTENDEES_TITLE)
        val ATTENDEES_LOADING_ROW = newBasicRow(RowType.ATTENDEES_LOADING)
        val TICKETS_LOADING_ROW = newBasicRow(RowType.TICKETS_LOADING)
        val NO_ATTENDEES_ROW = newBasicRow(RowType.NO_ATTENDEES)
        val SPACER_ROW = newBasicRow(RowType.SPACER)
        val BOTTOM_PADDING_ROW = newBasicRow(RowType.BOTTOM_PADDING)

        /**
         * Returns a Row with no payload for any type not listed below; for example,
         * newBasicRow(RowType.SPACER) gives Row(SPACER) with every data field null.
         */
        fun newBasicRow(rowType: RowType): Row {
            return when (rowType) {
                // These seven types need payload data, so asking for a bare row of one of them
                // throws IllegalArgumentException instead of building an empty row.
                RowType.ORDER_HEADER, RowType.GUEST_HEADER, RowType.REFUND_REQUESTS, RowType.TOTAL_PAID,
                RowType.TICKET_ROW, RowType.ATTENDEE_ROW, RowType.PARTIAL_NOTES_VIEW ->
                    throw IllegalArgumentException("Please use the other factory methods for attendee and ticket rows")
                else -> Row(rowType)
            }
        }

        fun newOrderHeaderRow(event: Event?, order: Order?, attendees: List<Attendee>?): Row {
            return Row(RowType.ORDER_HEADER, event = event, order = order, attendees = attendees)
        }

        fun newGuestHeaderRow(event: Event?, order: Order?, guest: Guest?, attendees: List<Attendee>?): Row {
            return Row(RowType.GUEST_HEADER, event = event, order = order, attendees = attendees, guest = guest)
        }

        fun newRefundRequestRow(order: Order?): Row {
            return Row(RowType.REFUND_REQUESTS, order = order)
        }

        fun newTotalPaidRow(order: Order?): Row {
            return Row(RowType.TOTAL_PAID, order = order)
        }

        fun newTicketRow(lineItem: Receipt.LineItem): Row {
            return Row(RowType.TICKET_ROW, lineItem = lineItem)
        }

        fun newAttendeeRow(attendee: AttendeeViewHolder.AttendeeUiModel): Row {
            return Row(RowType.ATTENDEE_ROW, attendee = attendee)
        }

        /**
         * Uses LAST_ATTENDEE_ROW in place of ATTENDEE_ROW while carrying the same kind of attendee
         * model.
         */
        fun lastAttendeeRow(attendee: AttendeeViewHolder.AttendeeUiModel): Row {
            return Row(RowType.LAST_ATTENDEE_ROW, attendee = attendee)
        }

        fun newNotesRow(
            organizerEvent: OrganizerEvent?,
            event: Event,
            notes: List<Note>,
            listener: NotesPartialListEventsListener,
        ): Row {
            // apply sets the notes and listener on the new row and then returns that same row.
            return Row(RowType.PARTIAL_NOTES_VIEW, organizerEvent, event).apply {
                this.notes = notes
                notesEventListener = listener
            }
        }
    }
}
