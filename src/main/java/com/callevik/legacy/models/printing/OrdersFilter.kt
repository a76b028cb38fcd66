/*
 * Holds the options for a bulk print: which attendees qualify, the sort order, and whether
 * headers, receipts and cuts are added. isValid checks one attendee, and calculateTicketsToPrint
 * counts the items for a list of orders. Its fields are mutable and it extends GsonParcelable, so
 * it can be passed in a Parcel.
 */
package com.callevik.legacy.models.printing

import android.os.Parcelable
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.network.GsonParcelable
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

data class OrdersFilter(
    var shippingCountries: List<String>? = null,
    var eventIds: List<String>? = null,
    var ticketClassIds: List<String>? = null,
    var deliveryMethods: List<DeliveryMethod>? = null,
    var attendeeIds: List<String>? = null,
    var onlyNotPrinted: Boolean = false,
    var sortBy: SortOrder = SortOrder.LAST_NAME_ASC,
    var printReceipt: Boolean = false,
    var printHeader: Boolean = false,
    var cutting: Cutting = Cutting.NONE
) : GsonParcelable() {

    /**
     * Adds one extra item per order for a header and one for a receipt when enabled; for example,
     * orders of 3 and 2 attendees with both options on give 5+2+2=9. If the attendee sum is 0, the
     * result is 0 with no extras.
     */
    fun calculateTicketsToPrint(orders: List<BulkOrders>): Int = orders.sumOf(BulkOrders::attendeeCount).takeIf { it != 0 }?.let { tickets ->
        var totalTickets = tickets
        if (printHeader) totalTickets += orders.size
        if (printReceipt) totalTickets += orders.size
        totalTickets
    } ?: 0

    /**
     * A null list means no restriction, but an empty list matches nothing; shippingCountries and
     * eventIds are not checked here.
     */
    fun isValid(attendee: Attendee): Boolean {
        return (ticketClassIds == null || attendee.ticketClassId in ticketClassIds.orEmpty()) &&
            (attendeeIds == null || attendee.attendeeId in attendeeIds.orEmpty()) &&
            (!onlyNotPrinted || !attendee.isPrinted) &&
            (deliveryMethods == null || attendee.deliveryMethod in deliveryMethods.orEmpty()) &&
            attendee.isValid
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(OrdersFilter::class.java)

        /**
         * Passing null attendees leaves attendeeIds null, so no attendee is excluded by ID.
         */
        @JvmStatic
        fun newFilter(printReceipt: Boolean, attendees: List<Attendee>?, cutting: Cutting) = OrdersFilter(
            attendeeIds = attendees?.map(Attendee::attendeeId),
            printReceipt = printReceipt,
            cutting = cutting
        )
    }
}
