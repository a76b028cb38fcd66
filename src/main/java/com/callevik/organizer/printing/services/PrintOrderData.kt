package com.callevik.organizer.printing.services

import android.util.LruCache
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.models.printing.PrintedItem
import com.callevik.legacy.models.printing.PrintedItemType
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.network.utilities.networking.executeSuspending
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.shared.fragments.CommonService

class PrintOrderData(
    val orderId: String,
    val filter: OrdersFilter,
    val refundState: RefundState?,
    private val getEventById: GetEventById,
) {

    var order: Order? = null
    var event: Event? = null
    var attendees: List<Attendee>? = null
    var printQueue: MutableList<PrintedItem>? = null
    var attendeesQueued: List<String>? = null

    // cache the last few events because the scanned orders usually belong to the same event
    // a better implementation would be to return a liveData events by ids map
    companion object {
        /**
         * Shared by all instances, at most five events are kept, the least recently used being
         * evicted first.
         */
        val eventLruCache = LruCache<String, Event>(5)
    }

    /**
     * These flags stop a second fetch call from starting a duplicate request while one is in
     * flight; they are cleared on both success and failure so a later call can retry.
     */
    private var fetchingAttendees = false
    private var fetchingEvent = false
    private var fetchingOrder = false

    private var title: String = orderId

    fun finished(): Boolean {
        // Finished only after the queue exists and has been drained to zero items; a null queue
        // means data is still loading.
        return printQueue != null && printQueue!!.size == 0
    }

    fun fetch(
        lifecycle: CommonService,
        callback: (PrintOrderData) -> Unit,
        onError: (ConnectionException) -> Unit,
    ) {

        //if all the data were already fetched do not do it again
        if (isFetchFinished()) {
            notifyFinished(callback)
            return
        }

        //fetch both in parallel
        //the event one needs the order for the event id so we need to wait for callback and do the event fetch there
        fetchAttendees(lifecycle, callback, onError)
        fetchOrder(lifecycle, callback, onError)
    }

    private fun fetchAttendees(
        lifecycle: CommonService,
        callback: (PrintOrderData) -> Unit,
        onError: (ConnectionException) -> Unit,
    ) = lifecycle.launch {

        //if the attendees are already fetched no need to do it again
        if (attendees != null || fetchingAttendees) return@launch

        try {
            fetchingAttendees = true
            attendees =
                getAllPagesSuspending {
                    OrganizerComponent.component.ordersService
                        .getAttendees(orderId, it)
                }
            // The queue depends only on attendees and the filter, so it is built as soon as they
            // arrive.
            initPrintQueue()
            fetchingAttendees = false
            notifyFinished(callback)
        } catch (e: ConnectionException) {
            fetchingAttendees = false
            onError.invoke(e)
        }
    }

    private fun fetchOrder(
        lifecycle: CommonService,
        callback: (PrintOrderData) -> Unit,
        onError: (ConnectionException) -> Unit,
    ) = lifecycle.launch {

        //if the order is already fetched no need to do it again
        if (order != null) {
            // The order may already be loaded while the event is not, so the event fetch is
            // retried from here.
            fetchEvent(lifecycle, callback, onError)
            return@launch
        }

        if (fetchingOrder) return@launch

        try {
            fetchingOrder = true
            order = OrganizerComponent.component.ordersService.getOrder(orderId).executeSuspending()
            title = order?.getDisplayName() ?: orderId
            fetchingOrder = false
            fetchEvent(lifecycle, callback, onError)
        } catch (e: ConnectionException) {
            fetchingOrder = false
            onError.invoke(e)
        }
    }

    private fun fetchEvent(
        lifecycle: CommonService,
        callback: (PrintOrderData) -> Unit,
        onError: (ConnectionException) -> Unit,
    ) = lifecycle.launch {

        // The event id comes from the order, so without an order there is nothing to fetch yet.
        val localOrder = order ?: return@launch

        //if the event is already fetched no need to do it again
        if (event != null || fetchingEvent) return@launch
        fetchingEvent = true
        val cachedEvent = eventLruCache[localOrder.eventId]
        // Comparing ids, not just a non-null hit, skips the network call only for a genuine match.
        if (localOrder.eventId == cachedEvent?.eventId) {
            event = cachedEvent
            fetchingEvent = false
            notifyFinished(callback)
            return@launch
        }
        try {
            event = getEventById.invoke(localOrder.eventId).executeSuspending()
            // Keyed by the fetched event's own id; an entry is reused only when its id matches the
            // order's event id.
            eventLruCache.put(event?.eventId, event)

            fetchingEvent = false
            notifyFinished(callback)
        } catch (e: ConnectionException) {
            fetchingEvent = false
            onError.invoke(e)
        }
    }

    private fun isFetchFinished(): Boolean {
        return order != null && attendees != null && event != null && printQueue != null
    }

    private fun notifyFinished(callback: (PrintOrderData) -> Unit) {
        // Each of the parallel fetches calls this on completion, and only the last one to finish
        // sees all data present, so the callback runs once per completed fetch round.
        if (isFetchFinished())
            callback.invoke(this)
    }

    fun initPrintQueue() {
        //print order data provides the data for the orders, all the attendees to print are in the attendees list
        //the printQueue is the actual printing data to be sent to the printer: the attendees to print, plus the
        //receipt and header items if requested, with the cut flags set according to the cutting mode
        val attendeesToPrint = getAttendeesToPrint() ?: return
        printQueue = attendeesToPrint.map { attendee ->
            PrintedItem(PrintedItemType.ATTENDEE, filter.cutting == Cutting.TICKET, attendee)
        }.toMutableList()
        // Checked before receipt and header are added, so those two never count as attendees to
        // print.
        val attendeesToPrintEmpty = printQueue!!.isEmpty()

        // receipt and header are only added when there are attendees to print or specific attendees were requested
        if (!attendeesToPrintEmpty || filter.attendeeIds != null) {
            if (filter.printReceipt) {
                // Inserted at index 0 so the receipt prints before the attendees; the header is
                // appended after them.
                printQueue!!.add(0, PrintedItem(PrintedItemType.RECEIPT, filter.cutting == Cutting.TICKET))
            }
            if (filter.printHeader) {
                printQueue!!.add(PrintedItem(PrintedItemType.HEADER, filter.cutting == Cutting.TICKET))
            }
        }
        when (filter.cutting) {

            //cut after the last item of the order
            Cutting.ORDER -> {
                if (printQueue!!.isNotEmpty())
                    // Only the final item gets the cut flag, so a queue of receipt, two attendees
                    // and header cuts once, after the header.
                    printQueue!![printQueue!!.size - 1].cut = true // last element
            }

            //cut per ticket
            Cutting.TICKET -> {
                for (data in printQueue!!)
                    data.cut = true
            }
            else -> {
                //full: no need to add anything
            }
        }

        //we keep track of the attendees that we want to mark as done when the printing is completed
        attendeesQueued = printQueue!!.mapNotNull {
            it.attendee?.attendeeId
        }.toList()
    }

    private fun getAttendeesToPrint() =
        attendees?.filter {
            filter.isValid(it)
        }?.toList()
}
