package com.callevik.organizer.printing

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.callevik.legacy.common.utilities.SettingsUtils
import com.callevik.organizer.R
import com.callevik.organizer.application.OrganizerRun
import com.callevik.organizer.dashboard.fragments.DashboardFragment
import com.callevik.organizer.order.fragments.OrderDetailsFragment
import com.callevik.organizer.order.fragments.OrderPrintingFilterFragment
import com.callevik.organizer.order.fragments.OrdersFragment
import com.callevik.organizer.order.fragments.OrdersFragmentTabOrdersFragment
import com.callevik.organizer.printing.fragments.BulkStatusFragment
import com.callevik.organizer.printing.services.BulkPrintingService
import com.callevik.organizer.settings.fragments.PrintAndModFragment
import com.callevik.organizer.settings.fragments.PrintingAddFragment
import com.callevik.organizer.settings.fragments.SettingsFragment
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.Closeable
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * From the drawer's settings printing is turned on and a Boca or Zebra printer is added by its
 * network address; an order's tickets are then printed from its detail, the printer receives them and the server
 * has the tickets marked printed.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PrintingJobTest {
    private val run = OrganizerRun(
        """{"users": [{"email": "ada@example.com", "password": "correct horse", "first_name": "Ada", "last_name": "Org"}],
            "organizations": [{"name": "Ada Events", "members": [{"email": "ada@example.com", "role": "owner"}]}],
            "events": [{"organization": "Ada Events", "name": "Harbour Night", "status": "live", "currency": "USD",
                        "ticket_classes": [{"name": "General", "cost": 1500, "quantity_total": 100}],
                        "attendees": [{"first_name": "Grace", "last_name": "Hopper", "email": "grace@example.com", "ticket_class": "General", "barcode": "4010000001"},
                                      {"first_name": "Alan", "last_name": "Turing", "email": "alan@example.com", "ticket_class": "General", "barcode": "4010000002"}]}]}"""
    )
    private var printer: Closeable? = null

    @After
    fun tearDown() {
        printer?.close()
        run.close()
    }

    @Test
    fun aNetworkPrinterIsAddedAndAnOrdersTicketsPrintOnIt() {
        val boca = BocaPrinterStandIn().also { printer = it }
        addPrinterAndPrintGracesOrder("Boca")
        val job = boca.jobs.single { "<S1>" !in it }
        assertTrue(job, "4010000001" in job)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aZebraNetworkPrinterPrintsAnOrdersTicketsAsZplGraphics() {
        val zebra = ZebraPrinterStandIn().also { printer = it }
        addPrinterAndPrintGracesOrder("Zebra")
        // Each page is one ^XA...^XZ label holding the page as a ^GFA graphic field rendered 1200 dots (150 bytes)
        // wide, then the cut the page asks for. A Zebra printer prints receipts by default, so the order's receipt
        // comes beside Grace's ticket, whose QR code reads as her barcode.
        val labels = Regex("""\^XA\^PW(\d+)\^LL(\d+)\^FO0,0\^GFA,(\d+),\d+,(\d+),([0-9A-F]*)\^FS\^CN([YN])\^XZ""")
            .findAll(zebra.jobs.joinToString("")).toList()
        assertEquals(run.server.store().recorded("printed").size + 1, labels.size)
        labels.forEach { label ->
            val (width, height, total, rowBytes, data) = label.destructured
            assertEquals("1200", width)
            assertEquals("150", rowBytes)
            assertEquals(150 * height.toInt(), total.toInt())
            assertEquals(2 * total.toInt(), data.length)
            assertEquals("Y", label.groupValues[6])
        }
        assertEquals(listOf("4010000001"), labels.mapNotNull { readQrCode(it.groupValues[2].toInt(), it.groupValues[5]) })
    }

    /**
     * The QR code on a 1200 dot wide graphic field (a set bit is a black dot), or null when it has none.
     */
    private fun readQrCode(height: Int, data: String): String? {
        val pixels = IntArray(1200 * height) {
            val byte = data.substring(2 * (it / 8), 2 * (it / 8) + 2).toInt(16)
            if ((byte shr (7 - it % 8)) and 1 == 1) Color.BLACK else Color.WHITE
        }
        return runCatching {
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(1200, height, pixels)))).text
        }.getOrNull()
    }

    /**
     * From the drawer's settings printing is turned on and a printer of the brand is added by its network
     * address, which shows ready; Grace's order is then printed from its detail, and the server has her ticket
     * marked printed.
     */
    private fun addPrinterAndPrintGracesOrder(brand: String) {
        SettingsUtils.setBoolean(run.app, SettingsUtils.BooleanKey.SEEN_INTRO_SCREEN, true)
        run.start()
        run.logIn("ada@example.com", "correct horse")
        run.openFirstLiveEvent()
        run.screen<DashboardFragment>()

        run.openDrawer()
        run.tapText(run.app.getString(R.string.side_nav_item_settings))
        run.screen<SettingsFragment>()
        run.tapText(run.app.getString(R.string.settings_organizer_printing_mod_title))
        val printing = run.screen<PrintAndModFragment>().requireView()
        run.tapText(run.app.getString(R.string.settings_organizer_printing_enable))
        printing.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu_printer_add, 0)
        val add = run.screen<PrintingAddFragment>().requireView()
        add.findViewById<View>(R.id.printer_brand).performClick()
        run.choosePopupItem(brand)
        add.findViewById<EditText>(R.id.printer_address).setText("127.0.0.1")
        add.findViewById<View>(R.id.button_ok).performClick()
        run.screen<PrintAndModFragment>()
        val paired = "$brand: 127.0.0.1 (${run.app.getString(R.string.settings_organizer_printing_details_default)})"
        run.tapText(paired)
        run.awaitThat("the paired printer's status") { "Ready" in run.shownTexts() }

        run.activity.onBackPressedDispatcher.onBackPressed()
        run.screen<SettingsFragment>()
        run.openDrawer()
        run.tapText("Harbour Night", run.activity.findViewById(R.id.rv_navigation))
        run.openFirstLiveEvent()
        run.tapTab(R.id.menu_orders)
        val orders = run.page<OrdersFragmentTabOrdersFragment>(run.screen<OrdersFragment>())
        run.awaitThat("the orders listed") { "Grace Hopper" in run.shownTexts() }
        val rows = orders.requireView().findViewById<RecyclerView>(R.id.recyclerview)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.order_name).text == "Grace Hopper" }.performClick()
        run.screen<OrderDetailsFragment>()
        run.awaitThat("the order's buyer") { "Grace Hopper" in run.shownTexts() }
        run.activity.findViewById<View>(R.id.menu_item_print).performClick()

        val filter = run.screen<OrderPrintingFilterFragment>().requireView()
        run.awaitThat("the order's ticket offered") { "Grace Hopper" in run.shownTexts(filter) }
        filter.findViewById<View>(R.id.button_done).performClick()
        run.runStartedService(BulkPrintingService::class.java)
        run.screen<BulkStatusFragment>()
        run.awaitThat("the ticket printed and marked printed") { run.server.store().recorded("printed").isNotEmpty() }
        val grace = run.server.store().recorded("attendees").single { it.get("first_name").asString == "Grace" }
        assertEquals(listOf(grace.get("id").asString), run.server.store().recorded("printed").map { it.get("attendee_id").asString })
    }

    /**
     * The Boca printer on the network: the test's own socket on 127.0.0.1 at the port Boca printers take print
     * jobs on. It keeps what each connection sent and answers as the printer does: an ACK for each ticket
     * (ended by a cut, <p>, or no cut, <q>) and for a status request (<S1>).
     */
    internal class BocaPrinterStandIn : Closeable {
        private val socket = ServerSocket(9100, 10, InetAddress.getLoopbackAddress())
        val jobs = CopyOnWriteArrayList<String>()

        init {
            thread(isDaemon = true) {
                while (!socket.isClosed) {
                    runCatching { socket.accept().use(::serve) }
                }
            }
        }

        private fun serve(connection: Socket) {
            val received = StringBuilder()
            val input = connection.getInputStream()
            while (true) {
                val byte = input.read()
                if (byte < 0) break
                received.append(byte.toChar())
                if (received.endsWith("<p>") || received.endsWith("<q>") || received.endsWith("<S1>")) {
                    connection.getOutputStream().apply { write(0x06); flush() }
                }
            }
            jobs.add(received.toString())
        }

        override fun close() = socket.close()
    }

    /**
     * The Zebra printer on the network: the test's own socket on 127.0.0.1 at port 9100. It keeps what each
     * connection sent and answers a host status request (~HS) as a ready printer does: three strings, with the
     * paper out, pause and head up flags all 0.
     */
    internal class ZebraPrinterStandIn : Closeable {
        private val socket = ServerSocket(9100, 10, InetAddress.getLoopbackAddress())
        val jobs = CopyOnWriteArrayList<String>()

        init {
            thread(isDaemon = true) {
                while (!socket.isClosed) {
                    runCatching { socket.accept().use(::serve) }
                }
            }
        }

        private fun serve(connection: Socket) {
            val received = StringBuilder()
            val input = connection.getInputStream().buffered()
            while (true) {
                val byte = input.read()
                if (byte < 0) break
                received.append(byte.toChar())
                if (received.endsWith("~HS")) {
                    connection.getOutputStream().apply {
                        write(("\u0002030,0,0,1245,000,0,0,0,000,0,0,0\u0003\r\n" +
                                "\u0002001,0,0,0,1,3,4,0,00000000,1,000\u0003\r\n" +
                                "\u00021234,0\u0003\r\n").toByteArray())
                        flush()
                    }
                }
            }
            jobs.add(received.toString())
        }

        override fun close() = socket.close()
    }
}
