package com.callevik.organizer.printing.drivers

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.printing.PrinterSettings
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * What a Boca printer on the network is sent for a page (the characters the printer setting allows, the cut or
 * not), and how its answer reads. The printer is a socket on this machine's port 9100, where the driver sends to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BocaPrinterDriverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val printer = Printer("127.0.0.1", "9100", null, Printer.Brand.BOCA, Printer.ConnectionType.TCP)
    private val socket = ServerSocket(9100, 1, InetAddress.getLoopbackAddress())

    /** A Boca that reads the command, answers [answer] and reads until the driver hangs up: what it received. */
    private fun bocaAnswering(vararg answer: Int): CompletableFuture<String> {
        val received = CompletableFuture<String>()
        thread {
            socket.accept().use { connection ->
                connection.soTimeout = 300
                val bytes = ByteArrayOutputStream()
                val buffer = ByteArray(4096)
                try {
                    while (true) {
                        val n = connection.getInputStream().read(buffer)
                        if (n < 0) break
                        bytes.write(buffer, 0, n)
                    }
                } catch (e: java.net.SocketTimeoutException) {
                    // the whole command is in
                }
                connection.getOutputStream().apply { answer.forEach { write(it) }; flush() }
                runCatching { while (connection.getInputStream().read(buffer) >= 0) Unit }
                received.complete(bytes.toString(Charsets.UTF_8.name()))
            }
        }
        return received
    }

    @After
    fun tearDown() = socket.close()

    @Test
    fun withoutExtendedCharactersAPageIsSentInPlainAsciiAndCutAndItsAckIsReady() {
        PrinterSettings.setTtfPrintingEnableInBoca(context, false)
        val received = bocaAnswering(0x06)

        val status = BocaPrinterDriver.getDriverInstance()
            .print(context, printer, PrinterDriver.PrinterOutput("<RC10,10><F3>Jean‑Luc’s Café ★ Row A…"))

        assertEquals("<RC10,10><F3>Jean-Luc's Cafe  Row A...<p>", received.get(10, TimeUnit.SECONDS))
        assertTrue(status.isOk)
    }

    @Test
    fun withExtendedCharactersTheyAreKeptAnUncutPageEndsWithoutACutAndAPaperOutIsReported() {
        PrinterSettings.setTtfPrintingEnableInBoca(context, true)
        val received = bocaAnswering(0x06, 0x10)

        val status = BocaPrinterDriver.getDriverInstance()
            .print(context, printer, PrinterDriver.PrinterOutput(null, "<RC10,10><F3>Łódź ★", cut = false))

        assertEquals("<RC10,10><F3>Łodz ★<q>", received.get(10, TimeUnit.SECONDS))
        assertFalse(status.isOk)
        assertEquals("OUT OF PAPER", status.getMessage(context))
    }
}
