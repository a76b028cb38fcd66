package com.callevik.organizer.printing.services

import android.app.Application
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.printing.Cutting
import com.callevik.legacy.models.printing.OrdersFilter
import com.callevik.legacy.models.printing.PrintedItemType
import com.callevik.shared.fragments.CommonService
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What an order's print job holds (which tickets, receipt and header, where the printer cuts) and which
 * tickets bulk printing then marks printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrintOrderDataTest {
    private fun attendee(
        id: String, ticketClassId: String = "general", printed: Boolean = false,
        status: Attendee.BarcodeStatus = Attendee.BarcodeStatus.UNUSED, cancelled: Boolean = false,
    ) = Attendee(
        attendeeId = id, email = "$id@example.com", barcodeString = "b$id", barcodeStatus = status, grossCosts = null,
        basePrice = null, ticketClassId = ticketClassId, ticketClassName = null, ticketClassVariant = null,
        isCancelled = cancelled, promotionType = null, promoCode = null, orderId = "o1", eventId = "e1", created = Date(),
        assignedUnit = null, reservedSeatingPairs = null, answers = null, survey = null, deliveryMethod = null,
        isPrinted = printed,
    )

    /** The order as the queue gets it once its attendees are fetched. */
    private fun order(filter: OrdersFilter, vararg attendees: Attendee) =
        PrintOrderData("o1", filter, null, mock()).apply {
            this.attendees = attendees.toList()
            initPrintQueue()
        }

    @Test
    fun aBulkRunPrintsTheOrdersValidUnprintedTicketsOfTheChosenClassesBetweenReceiptAndHeaderAndMarksThemPrinted() {
        val filter = OrdersFilter(
            ticketClassIds = listOf("general"), onlyNotPrinted = true, printReceipt = true, printHeader = true,
            cutting = Cutting.ORDER,
        )
        val order = order(
            filter,
            attendee("a1"),
            attendee("a2", printed = true),
            attendee("a3", ticketClassId = "vip"),
            attendee("a4", cancelled = true),
            attendee("a5", status = Attendee.BarcodeStatus.REFUNDED),
            attendee("a6", status = Attendee.BarcodeStatus.USED),
        )

        val queue = order.printQueue!!
        assertEquals(
            listOf(PrintedItemType.RECEIPT, PrintedItemType.ATTENDEE, PrintedItemType.ATTENDEE, PrintedItemType.HEADER),
            queue.map { it.type }
        )
        assertEquals(listOf("a1", "a6"), queue.mapNotNull { it.attendee?.attendeeId })
        // cut once, after the order's last page
        assertEquals(listOf(false, false, false, true), queue.map { it.cut })

        // the queue marks an order's tickets printed once it has moved on from that order
        val ordersQueue = OrdersQueue(mock<CommonService>(), mock())
        ordersQueue.ordersToPrint.add(order)
        ordersQueue.nextOrder()
        assertTrue(ordersQueue.attendeesPrinted.isEmpty())
        ordersQueue.nextOrder()
        assertEquals(listOf("a1", "a6"), ordersQueue.attendeesPrinted)
    }

    @Test
    fun anOrderWithNothingLeftToPrintGetsNeitherReceiptNorHeader() {
        val filter = OrdersFilter(onlyNotPrinted = true, printReceipt = true, printHeader = true, cutting = Cutting.ORDER)
        val order = order(filter, attendee("a1", printed = true), attendee("a2", printed = true))

        assertTrue(order.printQueue!!.isEmpty())
        assertTrue(order.finished())
        assertTrue(order.attendeesQueued!!.isEmpty())
    }

    @Test
    fun reprintingChosenTicketsPrintsThemPrintedOrNotAndCutsAfterEachPage() {
        val a1 = attendee("a1")
        val a2 = attendee("a2", printed = true)
        val order = order(OrdersFilter.newFilter(true, listOf(a1, a2), Cutting.TICKET), a1, a2, attendee("a3"))

        val queue = order.printQueue!!
        assertEquals(listOf(PrintedItemType.RECEIPT, PrintedItemType.ATTENDEE, PrintedItemType.ATTENDEE), queue.map { it.type })
        assertEquals(listOf("a1", "a2"), order.attendeesQueued)
        assertTrue(queue.all { it.cut })
    }
}
