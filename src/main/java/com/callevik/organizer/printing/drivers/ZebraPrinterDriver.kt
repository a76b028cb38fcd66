package com.callevik.organizer.printing.drivers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbManager

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.common.model.Printer

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Zebra output is rendered at 1200 pixels wide.
 */
private const val RENDER_WIDTH = 1200

private const val STX = '\u0002'
private const val ETX = '\u0003'
private const val HEX = "0123456789ABCDEF"

/**
 * A raster printer: pages are rendered as bitmaps and sent as ZPL graphic fields, over a raw socket on port
 * 9100 for network printers or the bulk endpoints of a USB printer. The printer's status comes from ~HS.
 */
class ZebraPrinterDriver private constructor() : PrinterDriver {

    companion object {
        private var instance: ZebraPrinterDriver? = null
        fun getDriverInstance(): ZebraPrinterDriver {
            if (instance == null) {
                instance = ZebraPrinterDriver()
            }
            return instance!!
        }
    }

    override fun canPrintReceipts(): Boolean = true

    override fun needsBarcodeBitmap(): Boolean = true

    override fun canPrintHeader(): Boolean = false

    override fun generateHeader(
        context: Context,
        event: Event,
        order: Order,
        attendees: List<Attendee>,
        ticketCount: Int
    ): PrinterDriver.PrinterOutput? {
        return null
    }

    override fun discover(context: Context) {
    }

    override fun disconnect() {
    }

    override fun generateTicket(
        context: Context,
        printer: Printer,
        event: Event,
        order: Order,
        attendee: Attendee,
        barcodeBitmap: Bitmap?,
        ticketNumber: Int,
        ticketCount: Int
    ): PrinterDriver.PrinterOutput {
        return renderView(
            StarPrinterDriver.getDriverInstance()
                .ticketView(context, printer, event, order, attendee, barcodeBitmap, ticketNumber, ticketCount),
            RENDER_WIDTH
        )
    }

    override fun generateReceipt(
        context: Context,
        event: Event,
        order: Order,
        attendees: List<Attendee>,
        refundState: RefundState?
    ): PrinterDriver.PrinterOutput {
        return renderView(
            StarPrinterDriver.getDriverInstance().receiptView(context, event, order, attendees, refundState),
            RENDER_WIDTH
        )
    }

    override fun generateTestPage(context: Context): PrinterDriver.PrinterOutput {
        return StarPrinterDriver.getDriverInstance().testPage(context, RENDER_WIDTH)
    }

    override fun generateDebugBitmap(output: PrinterDriver.PrinterOutput): Bitmap {
        return output.bitmap!!
    }

    override fun print(
        context: Context,
        printer: Printer,
        output: PrinterDriver.PrinterOutput
    ): PrinterDriver.PrinterStatus {
        // Like the Star driver, this only prints rendered images.
        val label = labelCommand(output.bitmap!!, output.cut)
        return sendZebraCommand(context, printer) { input, out ->
            // Nothing is sent to a printer that is not ready; otherwise the status after the label is returned.
            val before = readStatus(input, out)
            if (!before.isOk) {
                before
            } else {
                out.write(label)
                out.flush()
                readStatus(input, out)
            }
        }
    }

    override fun getStatus(context: Context, printer: Printer): PrinterDriver.PrinterStatus {
        return sendZebraCommand(context, printer) { input, out -> readStatus(input, out) }
    }

    /**
     * One label: the bitmap as a ^GFA graphic field of 1-bit rows (a set bit prints a dot), then a cut or none.
     */
    private fun labelCommand(bitmap: Bitmap, cut: Boolean): ByteArray {
        val width = bitmap.width
        val rowBytes = (width + 7) / 8
        val pixels = IntArray(width)
        val data = StringBuilder(rowBytes * bitmap.height * 2)
        for (y in 0 until bitmap.height) {
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1)
            for (byteStart in 0 until rowBytes * 8 step 8) {
                var byte = 0
                for (x in byteStart until byteStart + 8) {
                    byte = byte shl 1
                    if (x < width && isDark(pixels[x])) {
                        byte = byte or 1
                    }
                }
                data.append(HEX[byte shr 4]).append(HEX[byte and 0x0F])
            }
        }
        val total = rowBytes * bitmap.height
        return ("^XA^PW$width^LL${bitmap.height}^FO0,0^GFA,$total,$total,$rowBytes,$data^FS" +
                "^CN${if (cut) "Y" else "N"}^XZ").toByteArray(Charsets.US_ASCII)
    }

    private fun isDark(pixel: Int): Boolean =
        Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114 < 128 * 1000

    /**
     * ~HS answers three strings, each <STX>fields<ETX><CR><LF>: the first has the paper out and pause flags
     * (fields 2 and 3), the second the head up flag (field 3). No answer means the printer is offline.
     */
    private fun readStatus(input: InputStream, out: OutputStream): PrinterDriver.PrinterStatus {
        out.write("~HS".toByteArray(Charsets.US_ASCII))
        out.flush()
        val response = StringBuilder()
        while (response.count { it == ETX } < 3) {
            val byte = input.read()
            if (byte < 0) {
                return PrinterDriver.PrinterStatus(true, false)
            }
            response.append(byte.toChar())
        }
        val strings = response.split(ETX).map { it.substringAfter(STX).split(',') }
        return when {
            strings[1].getOrNull(2) == "1" -> PrinterDriver.PrinterStatus(false, true)
            strings[0].getOrNull(1) == "1" -> PrinterDriver.PrinterStatus("Paper out")
            strings[0].getOrNull(2) == "1" -> PrinterDriver.PrinterStatus("Paused")
            else -> PrinterDriver.PrinterStatus(false, false)
        }
    }

    /**
     * Connects as the printer is addressed: a USB printer by its device name, any other by the network address
     * in its name. Connection errors are returned as a status, as the other drivers do.
     */
    private fun sendZebraCommand(
        context: Context,
        printer: Printer,
        commands: (InputStream, OutputStream) -> PrinterDriver.PrinterStatus
    ): PrinterDriver.PrinterStatus {
        try {
            if (printer.connectionType == Printer.ConnectionType.USB) {
                return sendUsbCommand(context, printer, commands)
            }
            Socket().use { socket ->
                socket.connect(InetSocketAddress(printer.name, 9100), 10000)
                socket.soTimeout = 5000
                return commands(socket.getInputStream(), socket.getOutputStream())
            }
        } catch (e: IOException) {
            ELog.w("error connecting to printer: " + e.message, e)
            return PrinterDriver.PrinterStatus(e)
        } catch (e: SecurityException) {
            ELog.w("no permission for the usb printer: " + e.message, e)
            return PrinterDriver.PrinterStatus(e)
        }
    }

    private fun sendUsbCommand(
        context: Context,
        printer: Printer,
        commands: (InputStream, OutputStream) -> PrinterDriver.PrinterStatus
    ): PrinterDriver.PrinterStatus {
        val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
        val device = usbManager.deviceList[printer.portName] ?: return PrinterDriver.PrinterStatus(true, false)
        val usbInterface = device.getInterface(0)
        val endpoints = (0 until usbInterface.endpointCount).map { usbInterface.getEndpoint(it) }
            .filter { it.type == UsbConstants.USB_ENDPOINT_XFER_BULK }
        val inEndpoint = endpoints.firstOrNull { it.direction == UsbConstants.USB_DIR_IN }
        val outEndpoint = endpoints.firstOrNull { it.direction == UsbConstants.USB_DIR_OUT }
        val connection = usbManager.openDevice(device)
        if (inEndpoint == null || outEndpoint == null || connection == null) {
            connection?.close()
            return PrinterDriver.PrinterStatus(true, false)
        }
        try {
            connection.claimInterface(usbInterface, true)
            return commands(object : InputStream() {
                override fun read(): Int {
                    val byte = ByteArray(1)
                    return if (read(byte, 0, 1) == 1) byte[0].toInt() and 0xFF else -1
                }

                override fun read(b: ByteArray, off: Int, len: Int): Int {
                    val count = connection.bulkTransfer(inEndpoint, b, off, len, 5000)
                    return if (count > 0) count else -1
                }
            }.buffered(), object : OutputStream() {
                override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

                override fun write(b: ByteArray, off: Int, len: Int) {
                    var sent = 0
                    while (sent < len) {
                        // Bulk transfers are sent in pieces of at most 16 KB.
                        val count = connection.bulkTransfer(outEndpoint, b, off + sent, minOf(len - sent, 16384), 10000)
                        if (count < 0) {
                            throw IOException("usb write failed")
                        }
                        sent += count
                    }
                }
            })
        } finally {
            connection.releaseInterface(usbInterface)
            connection.close()
        }
    }
}
