package com.callevik.organizer.dashboard.utilities

import android.app.Application
import android.os.Looper
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundAttendee
import com.callevik.legacy.models.refund.RefundState
import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.database.SalesTotalsQueryResult
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.kotlin.doReturn
import org.mockito.kotlin.mock
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dashboard's sales on this device: what the device records for a sale or a refund and how the report sums it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesOnDeviceSummaryTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), OrganizerRoom::class.java)
        .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
    private val dao = db.salesOnDeviceDao

    @After
    fun close() = db.close()

    private fun order(id: String) = mock<Order> {
        on { orderId } doReturn id
        on { eventId } doReturn "harbour-night"
    }

    private fun attendee(id: String, ticketClass: String, price: Price?) = mock<Attendee> {
        on { attendeeId } doReturn id
        on { ticketClassId } doReturn ticketClass
        on { grossCosts } doReturn price
    }

    private fun usd(value: String) = Price("USD", BigDecimal(value))

    private fun summary(): SalesOnDeviceSummary {
        var rows: List<SalesTotalsQueryResult>? = null
        dao.getTotals().observeForever { rows = it }
        shadowOf(Looper.getMainLooper()).idle()
        return SalesOnDeviceSummary(rows!!)
    }

    @Test
    fun eachPaidTicketIsASaleSummedPerCurrencyEventAndTicketClass() {
        val general = attendee("a1", "general", usd("15.00"))
        val vip = attendee("a2", "vip", usd("40.00"))
        val comp = attendee("a3", "general", null)
        dao.save(order("o1"), listOf(general, vip, comp), PaymentInstrument.Type.CASH)
        dao.save(order("o2"), listOf(attendee("a4", "general", Price("EUR", BigDecimal("20.00")))), PaymentInstrument.Type.CASH)

        val summary = summary()

        assertEquals(setOf("USD", "EUR"), summary.currencies.keys)
        val usd = summary.currencies.getValue("USD")
        assertEquals(2, usd.salesCount)
        assertEquals(0, BigDecimal("55").compareTo(usd.priceTotal))
        val event = usd.events.getValue("harbour-night")
        assertEquals(1, event.ticketClasses.getValue("general").salesCount)
        assertEquals(0, BigDecimal("15").compareTo(event.ticketClasses.getValue("general").priceTotal))
        assertEquals(3, summary.salesCount)
    }

    @Test
    fun aRefundLowersTheNetOfItsTicket_andAZeroRefundIsNotRecorded() {
        val general = attendee("a1", "general", usd("15.00"))
        val vip = attendee("a2", "vip", usd("40.00"))
        val order = order("o1")
        dao.save(order, listOf(general, vip), PaymentInstrument.Type.CASH)
        dao.save(
            RefundState(
                order, listOf(general, vip),
                refunds = mapOf("a1" to RefundAttendee(general, usd("5.00")), "a2" to RefundAttendee(vip, usd("0")))
            )
        )

        val usd = summary().currencies.getValue("USD")

        assertEquals(1, usd.refundCount)
        assertEquals(0, BigDecimal("50").compareTo(usd.priceTotal))
        val tickets = usd.events.getValue("harbour-night").ticketClasses
        assertEquals(0, BigDecimal("10").compareTo(tickets.getValue("general").priceTotal))
        assertEquals(0, BigDecimal("40").compareTo(tickets.getValue("vip").priceTotal))
    }

    @Test
    fun salesOfTheSameTicketOnTwoDaysAreTwoDailyRows() {
        dao.save(order("o1"), listOf(attendee("a1", "general", usd("15.00"))), PaymentInstrument.Type.CASH)
        dao.save(order("o2"), listOf(attendee("a2", "general", usd("15.00"))), PaymentInstrument.Type.CASH)
        // The first sale moved two days back.
        db.openHelper.writableDatabase.execSQL("UPDATE sales_on_device SET date = date - ? WHERE order_id = ?", arrayOf<Any>(172_800_000L, "o1"))

        var rows: List<SalesTotalsQueryResult>? = null
        dao.getTotals().observeForever { rows = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(1, 1), rows!!.map { it.count })
    }
}
