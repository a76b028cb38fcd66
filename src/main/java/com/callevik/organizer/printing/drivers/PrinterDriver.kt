package com.callevik.organizer.printing.drivers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.common.model.Printer

/**
 * One printer brand: lays out tickets, receipts, headers and test pages, sends them to a printer
 * and reports the printer's status. Drivers are singletons, picked by the printer's brand.
 */
interface PrinterDriver {

    fun needsBarcodeBitmap(): Boolean

    fun canPrintHeader(): Boolean

    fun canPrintReceipts(): Boolean

    fun discover(context: Context)

    fun disconnect()

    fun generateTicket(
        context: Context,
        printer: Printer,
        event: Event,
        order: Order,
        attendee: Attendee,
        barcodeBitmap: Bitmap?,
        ticketNumber: Int,
        ticketCount: Int
    ): PrinterOutput

    fun generateReceipt(context: Context, event: Event, order: Order, attendees: List<Attendee>, refundState: RefundState?): PrinterOutput

    fun generateHeader(context: Context, event: Event, order: Order, attendees: List<Attendee>, ticketCount: Int): PrinterOutput?

    fun generateTestPage(context: Context): PrinterOutput

    fun generateDebugBitmap(output: PrinterOutput): Bitmap

    fun print(context: Context, printer: Printer, output: PrinterOutput): PrinterStatus

    /**
     * Prints the pages one by one and stops at the first page that fails; returns the last status.
     */
    fun printMultiple(context: Context, printer: Printer, outputList: List<PrinterOutput>): PrinterStatus {
        var status = PrinterStatus(false, false)
        for (output in outputList) {
            status = print(context, printer, output)
            if (!status.isOk) {
                return status
            }
        }
        return status
    }

    fun getStatus(context: Context, printer: Printer): PrinterStatus

    /**
     * A laid-out page: a bitmap for raster printers or a command string for template printers.
     * cut says whether the paper is cut after this page.
     */
    data class PrinterOutput(
        val bitmap: Bitmap? = null,
        val string: String? = null,
        val cut: Boolean = true
    ) {
        constructor(string: String) : this(null, string)
    }

    /**
     * A printer's state after a command: offline, cover open, or an error message. It is ok only
     * when none of these is set.
     */
    class PrinterStatus(
        val isOffline: Boolean,
        val isCoverOpen: Boolean,
        val errorMessage: String? = null
    ) {
        constructor(errorMessage: String) : this(false, false, errorMessage)

        constructor(exception: Exception) : this(true, false, exception.message ?: exception.toString())

        val isOk: Boolean
            get() = !isOffline && !isCoverOpen && errorMessage == null

        fun getMessage(context: Context): String = when {
            errorMessage != null -> errorMessage
            isOffline -> "Offline"
            isCoverOpen -> "Cover open"
            else -> "Ready"
        }

        override fun toString(): String = "PrinterStatus(offline=$isOffline, coverOpen=$isCoverOpen, error=$errorMessage)"

        companion object {
            /**
             * Debug printers save pages as images and are always ready.
             */
            fun debugStatus(context: Context): PrinterStatus = PrinterStatus(false, false)
        }
    }

    /**
     * Posted on the event bus when a driver starts looking for printers.
     */
    class PrinterDiscoveryStartedEvent

    /**
     * Posted on the event bus with the printers a driver found.
     */
    class PrinterDiscoveryFinishedEvent(val printers: List<Printer>)

    companion object {
        private val drivers: List<PrinterDriver>
            get() = listOf(BocaPrinterDriver.getDriverInstance(), StarPrinterDriver.getDriverInstance())

        fun getPrinterDriver(brand: Printer.Brand): PrinterDriver = when (brand) {
            Printer.Brand.BOCA -> BocaPrinterDriver.getDriverInstance()
            Printer.Brand.STAR -> StarPrinterDriver.getDriverInstance()
            Printer.Brand.ZEBRA -> ZebraPrinterDriver.getDriverInstance()
        }

        fun discoverPrinters(context: Context) {
            drivers.forEach { it.discover(context) }
        }

        fun disconnectAllPrinters() {
            drivers.forEach { it.disconnect() }
        }
    }
}

/**
 * Lays the view out at the given width and its natural height, and draws it on a white bitmap.
 */
internal fun renderView(view: View, width: Int): PrinterDriver.PrinterOutput {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    return PrinterDriver.PrinterOutput(bitmap)
}
