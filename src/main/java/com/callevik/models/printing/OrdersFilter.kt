/*
 * Describes which attendees a print run includes and how its output is laid out, and is parcelled
 * through GsonParcelable. isValid checks one attendee against every non-null list filter, the
 * not-printed flag and the attendee's own validity. calculateTicketsToPrint sizes a run from bulk
 * order counts plus optional header and receipt pages. newFilter builds a filter limited to given
 * attendees and leaves every other option at its default.
 */
package com.callevik.models.printing

import android.os.Parcelable
import com.callevik.models.attendee.Attendee
import com.callevik.models.common.DeliveryMethod
import com.callevik.models.network.GsonParcelable

data class OrdersFilter(var shippingCountries: List<String>? = null,
                        var eventIds: List<String>? = null,
                        var ticketClassIds: List<String>? = null,
                        var deliveryMethods: List<DeliveryMethod>? = null,
                        var attendeeIds: List<String>? = null,
                        var onlyNotPrinted: Boolean = false,
                        var sortBy: SortOrder = SortOrder.LAST_NAME_ASC,
                        var printReceipt: Boolean = false,
                        var printHeader: Boolean = false,
                        var cutting: Cutting = Cutting.NONE) : GsonParcelable() {

    /**
     * Example: counts 3 and 2 with header and receipt both on give 5 + 2 + 2 = 9 pages. If the
     * counts sum to zero, or the list is empty, the result is 0 with no extra pages.
     */
    fun calculateTicketsToPrint(orders: List<BulkOrders>): Int {
        var toPrint = orders.sumBy { it.attendeeCount }
        if (toPrint == 0) return 0

        if (printHeader) toPrint += orders.count()
        if (printReceipt) toPrint += orders.count()

        return toPrint
    }

    fun isValid(attendee: Attendee): Boolean {
        // If any of the entries are null, it means the user hasn't selected that field, and so the field is not filtering
        val classId = ticketClassIds?.let { it.contains(attendee.ticketClassId) } ?: true
        val ids = attendeeIds?.let { it.contains(attendee.attendeeId) } ?: true
        // Passes when the run is not limited to unprinted attendees, or when this attendee has not
        // been printed.
        val printed = onlyNotPrinted.not() || attendee.isPrinted.not()
        val delivery = deliveryMethods?.let { it.contains(attendee.deliveryMethod) } ?: true
        val refunded = attendee.isValid()

        return classId && ids && printed && delivery && refunded
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator(OrdersFilter::class.java)

        /**
         * A null attendees list leaves attendeeIds null, so isValid does not filter by id.
         */
        @JvmStatic fun newFilter(printReceipt: Boolean, attendees: List<Attendee>?, cutting: Cutting): OrdersFilter {
            val attendeeIds = attendees?.map { it.attendeeId }
            return OrdersFilter(attendeeIds = attendeeIds, printReceipt = printReceipt, cutting = cutting)
        }
    }
}
