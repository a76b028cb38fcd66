/*
 * Drives Star printers: tickets, receipts and a test page are built as Android views or bitmaps at
 * this driver's pixel width, and a bitmap is sent to a printer over a StarIO port. print converts
 * the output bitmap to Star's image format and picks ESC/POS or raster commands from the printer's
 * flag. It hands those writes to sendStarCommand, which opens the port, wraps the writes in a
 * checked block and turns the result or any StarIOPortException into a PrinterStatus. getStatus
 * opens its own port only to read state, and discover searches TCP printers on a background
 * thread, reporting start and finish through the event bus. Ports are opened per call and released
 * in finally blocks, so no connection is held between calls.
 */
package com.callevik.organizer.printing.drivers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.formatDatetime
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.common.model.Receipt
import com.callevik.organizer.common.utilities.isComplimentary
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.event.utilities.AddressUtils
import com.callevik.shared.utilities.CurrencyUtils
import com.starmicronics.stario.StarIOPort
import com.starmicronics.stario.StarIOPortException

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

/**
 * Pixel width for this driver's ticket, receipt and test page renders, and for the StarBitmap
 * conversion in print.
 */
private const val RENDER_WIDTH = 576

/**
 * The private constructor means the only instance comes from getDriverInstance.
 */
class StarPrinterDriver private constructor() : PrinterDriver {

    companion object {
        private var instance: StarPrinterDriver? = null
        /**
         * Creates the instance on the first call and returns that same object on every later call.
         */
        fun getDriverInstance(): StarPrinterDriver {
            if (instance == null) {
                instance = StarPrinterDriver()
            }
            return instance!!
        }
    }

    override fun canPrintReceipts(): Boolean = true

    /**
     * The ticket layout shows the barcode through an ImageView, so callers must supply it as a
     * bitmap.
     */
    override fun needsBarcodeBitmap(): Boolean = true

    /**
     * Headers are not supported, which matches generateHeader returning null.
     */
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

    /**
     * Callback that sendStarCommand runs with the open port between beginCheckedBlock and
     * endCheckedBlock. A StarIOPortException thrown here is caught there and becomes an error
     * status.
     */
    interface StarPrinterPortCommands {
        @Throws(StarIOPortException::class)
        fun sendWithPort(port: StarIOPort)
    }

    override fun printMultiple(
        context: Context,
        printer: Printer,
        output: List<PrinterDriver.PrinterOutput>
    ): PrinterDriver.PrinterStatus {
        return super.printMultiple(context, printer, output)
    }

    override fun print(
        context: Context,
        printer: Printer,
        output: PrinterDriver.PrinterOutput
    ): PrinterDriver.PrinterStatus {
        // The output must carry a bitmap; a null one throws here, before any port is opened.
        val imageBitmap = output.bitmap!!
        // Used only in the raster branch below: medium speed, feed and full cut at page end,
        // standard top margin.
        val document = StarRasterDocument(
            StarRasterDocument.RasSpeed.Medium,
            StarRasterDocument.RasPageEndMode.FeedAndFullCut,
            StarRasterDocument.RasTopMargin.Standard,
            0,
            0,
            0
        )
        val status = sendStarCommand(printer, object : StarPrinterPortCommands {
            @Throws(StarIOPortException::class)
            override fun sendWithPort(port: StarIOPort) {
                // The caller's bitmap is recycled once converted, so the same PrinterOutput cannot
                // be printed or shown again. If the printer reports offline at beginCheckedBlock,
                // this callback never runs and the bitmap is left unrecycled.
                val nativeBitmap = StarBitmap(imageBitmap, false, RENDER_WIDTH)
                imageBitmap.recycle()
                // ESC/POS printers get the image data in one write. Raster printers need the
                // document's begin commands, then the raster image, then the end commands, in that
                // order.
                if (printer.isEscPos) {
                    ELog.i("printing to escpos printer")
                    writePort(port, nativeBitmap.getImageEscPosDataForPrinting(true, true))
                } else {
                    ELog.i("printing to raster printer")
                    writePort(port, document.beginDocumentCommandData())
                    writePort(port, nativeBitmap.getImageRasterDataForPrintingStandard(true))
                    writePort(port, document.endDocumentCommandData())
                }
            }
        })
        // The result of isOk is discarded, and the status is returned unchanged.
        status.isOk
        return status
    }

    /**
     * Reads status without a checked block, using a 30000 ms open timeout rather than the 10000 ms
     * used for printing. Open or read failures come back as PrinterStatus(e), and a failure to
     * release the port is ignored.
     */
    override fun getStatus(context: Context, printer: Printer): PrinterDriver.PrinterStatus {
        var port: StarIOPort? = null
        try {
            port = StarIOPort.getPort(printer.portName, printer.getPortSettings(), 30000)
            // Short pause after opening the port
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
            val starPrinterStatus = port!!.retreiveStatus()
            return PrinterDriver.PrinterStatus(starPrinterStatus.offline, starPrinterStatus.coverOpen)
        } catch (e: StarIOPortException) {
            ELog.w("error connecting to printer: " + e.message, e)
            return PrinterDriver.PrinterStatus(e)
        } finally {
            if (port != null) {
                try {
                    StarIOPort.releasePort(port)
                } catch (e: StarIOPortException) {
                }
            }
        }
    }

    /**
     * Nothing to close, since every method that opens a port releases it before returning.
     */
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
        // Ticket content comes from ticketView; only the width is specific to this driver.
        return renderView(
            ticketView(context, printer, event, order, attendee, barcodeBitmap, ticketNumber, ticketCount),
            RENDER_WIDTH
        )
    }

    /**
     * The ticket laid out in star_ticket, also rendered by ZebraPrinterDriver at its own width.
     */
    internal fun ticketView(
        context: Context,
        printer: Printer,
        event: Event,
        order: Order,
        attendee: Attendee,
        barcodeBitmap: Bitmap?,
        ticketNumber: Int,
        ticketCount: Int
    ): View {
        // Inflated without a parent, so the view stays detached and the caller decides how it is
        // measured and drawn.
        val sourceView = LayoutInflater.from(context).inflate(R.layout.star_ticket, null, false)
        sourceView.findViewById<TextView>(R.id.order_print_receipt_title).text = event.textName
        sourceView.findViewById<TextView>(R.id.order_print_receipt_date).text =
            OrganizerDateUtils.getEventPrintDate(event, true)
        sourceView.findViewById<TextView>(R.id.order_print_receipt_address).text =
            AddressUtils.longDisplayAddress(event)
        // A null barcodeBitmap leaves the barcode ImageView without an image.
        sourceView.findViewById<ImageView>(R.id.order_print_receipt_barcode).setImageBitmap(barcodeBitmap)
        sourceView.findViewById<TextView>(R.id.order_print_receipt_ticket_number).text =
            context.getString(R.string.order_print_ticket_number, ticketNumber, ticketCount)
        sourceView.findViewById<TextView>(R.id.order_print_receipt_ticket_type).text = attendee.ticketClassName
        sourceView.findViewById<TextView>(R.id.order_print_receipt_ticket_name).text = attendee.getDisplayName(context)
        // The seat is filled only when the printer prints sections and the attendee's assigned
        // unit has a non-empty description. Otherwise the seat TextView keeps whatever the layout
        // gives it.
        if (printer.isPrintSection) {
            val assignedUnit = attendee.assignedUnit
            if (!assignedUnit?.description.isNullOrEmpty()) {
                sourceView.findViewById<TextView>(R.id.order_print_receipt_seat).text = attendee.assignedUnit?.description
            }

        }
        // A clone of event.start is set to order.created, so the purchase time is formatted with
        // the event calendar's settings without changing event.start itself.
        sourceView.findViewById<TextView>(R.id.order_print_receipt_purchase_date).text =
            context.getString(R.string.order_print_purchase_date, (event.start.clone() as Calendar).apply {
                time = order.created
            }.formatDatetime())
        sourceView.findViewById<TextView>(R.id.order_print_receipt_purchase_name).text =
            context.getString(R.string.order_print_purchase_name, order.getDisplayName())
        sourceView.findViewById<TextView>(R.id.order_print_receipt_purchase_order).text =
            context.getString(R.string.order_print_purchase_order, order.orderId)
        return sourceView
    }

    override fun generateReceipt(
        context: Context,
        event: Event,
        order: Order,
        attendees: List<Attendee>,
        refundState: RefundState?
    ): PrinterDriver.PrinterOutput {
        // Receipt content comes from receiptView, rendered at this driver's width.
        return renderView(receiptView(context, event, order, attendees, refundState), RENDER_WIDTH)
    }

    /**
     * The receipt laid out in order_print_receipt, also rendered by ZebraPrinterDriver at its own width.
     */
    internal fun receiptView(
        context: Context,
        event: Event,
        order: Order,
        attendees: List<Attendee>,
        refundState: RefundState?
    ): View {
        val inflater = LayoutInflater.from(context)
        val sourceView = inflater.inflate(R.layout.order_print_receipt, null, false)
        sourceView.findViewById<TextView>(R.id.order_print_receipt_title).text = event.textName
        sourceView.findViewById<TextView>(R.id.order_print_receipt_date).text =
            OrganizerDateUtils.getEventPrintDate(event, true)
        // In the receipt, the address slot holds the order-number string, whereas ticketView puts
        // the event address there.
        sourceView.findViewById<TextView>(R.id.order_print_receipt_address).text =
            context.getString(R.string.order_print_purchase_order, order.orderId)
        val orderLinesView = sourceView.findViewById<ViewGroup>(R.id.order_print_line_items)
        // Clears whatever children the layout declares, so the list holds exactly one row per
        // synthesized line item.
        orderLinesView.removeAllViews()
        // An item with a non-null refund uses the refunded layout, showing its price plus the
        // refund prefixed with "- ". For example, a price of 20 with a refund of 5 shows 20 and "-
        // 5", each formatted by CurrencyUtils. Items without a refund use the plain line layout.
        Receipt.synthesizeFrom(order, attendees, refundState).lineItems.forEach { lineItem ->
            lineItem.refund?.let {
                val lineView = inflater.inflate(
                    R.layout.application_print_service_receipt_refunded_line_item,
                    orderLinesView,
                    false
                )
                lineView.findViewById<TextView>(android.R.id.text1).text = lineItem.display
                lineView.findViewById<TextView>(android.R.id.text2).text = CurrencyUtils.formatPrice(lineItem.price)
                lineView.findViewById<TextView>(R.id.refunded_amount).text = "- ${CurrencyUtils.formatPrice(it)}"
                orderLinesView.addView(lineView)
            } ?: run {
                val lineView = inflater.inflate(R.layout.application_print_service_receipt_line_item, orderLinesView, false)
                lineView.findViewById<TextView>(android.R.id.text1).text = lineItem.display
                lineView.findViewById<TextView>(android.R.id.text2).text = CurrencyUtils.formatPrice(lineItem.price)
                orderLinesView.addView(lineView)
            }
        }
        // A var, because for complimentary orders it is re-pointed at the comp row, and the refund
        // relabel below then applies to whichever row it points at.
        var itemTotal =
            sourceView.findViewById<View>(R.id.order_print_line_item_total)
        itemTotal.findViewById<TextView>(android.R.id.text1).text =
            context.getString(R.string.order_print_line_total).uppercase(Locale.getDefault())
        // The total row shows the order's gross costs before any refund; the refunded amount is
        // shown on its own row.
        itemTotal.findViewById<TextView>(android.R.id.text2).text = CurrencyUtils.formatPrice(order.grossCosts)

        // A complimentary order shows an extra row and separator with zero in the order's
        // currency, while the total row above still shows the gross costs.
        if (order.isComplimentary()) {
            itemTotal = sourceView.findViewById(R.id.order_print_line_item_comp)
            itemTotal.visibility = View.VISIBLE
            itemTotal.findViewById<TextView>(android.R.id.text1).text =
                context.getString(R.string.payment_method_complimentary)
            itemTotal.findViewById<TextView>(android.R.id.text2).text =
                CurrencyUtils.formatCurrency(order.grossCosts.currency, BigDecimal(0), false, false)
            sourceView.findViewById<View>(R.id.order_print_line_item_comp_separator).visibility = View.VISIBLE
        }

        // When a refund state is given, the label becomes the uppercase total-paid text. The
        // refunded row and its separator are made visible, showing the total refund as a negative
        // amount.
        if (refundState != null) {
            itemTotal.findViewById<TextView>(android.R.id.text1).text =
                context.getString(R.string.order_print_line_total_paid).uppercase(Locale.getDefault())

            val refundView = sourceView.findViewById<View>(R.id.order_print_line_item_refunded)
            refundView.visibility = View.VISIBLE
            refundView.findViewById<TextView>(android.R.id.text1).text =
                context.getString(R.string.order_print_line_refunded).uppercase(Locale.getDefault())
            refundView.findViewById<TextView>(android.R.id.text2).text =
                "- ${CurrencyUtils.formatPrice(refundState.totalRefund)}"
            sourceView.findViewById<View>(R.id.order_print_line_item_refunded_separator).visibility = View.VISIBLE
        }
        return sourceView
    }

    override fun generateTestPage(context: Context): PrinterDriver.PrinterOutput = testPage(context, RENDER_WIDTH)

    /**
     * The test page at the given width, also used by ZebraPrinterDriver.
     */
    internal fun testPage(context: Context, width: Int): PrinterDriver.PrinterOutput {
        // Fixed height of 1000 px whatever the width. RGB_565 has no alpha channel, and the white
        // fill makes any area the robot image does not cover print blank.
        val height = 1000
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        val whitePaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        canvas.drawRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), whitePaint)
        // The robot image is drawn at its own size from the top-left corner, without scaling to
        // the width. It is recycled once drawn, since only the canvas bitmap is returned.
        val robot = BitmapFactory.decodeStream(context.resources.openRawResource(R.raw.printer_test_robot))
        canvas.drawBitmap(robot, 0f, 0f, Paint())
        robot.recycle()
        return PrinterDriver.PrinterOutput(bitmap)
    }

    /**
     * The search runs on a new thread so the caller is not blocked; results arrive only as
     * event-bus events.
     */
    override fun discover(context: Context) {
        Thread(Runnable {
            discoverStarTcpPrinters()
        }).start()
    }

    private fun discoverStarTcpPrinters() {
        // The started event goes out before searching. A StarIOPortException still ends with a
        // finished event carrying the printers added before it.
        EventBusHelper.eventBus.post(PrinterDriver.PrinterDiscoveryStartedEvent())
        val printers = mutableListOf<Printer>()
        try {
            // Searches only TCP ports. Each result becomes a STAR/TCP Printer built from its model
            // name, port name and MAC address.
            StarIOPort.searchPrinter("TCP:").forEach { portInfo ->
                ELog.i(
                    "discovered network printer ${portInfo.portName} " +
                            "/ ${portInfo.macAddress} " +
                            " / ${portInfo.usbSerialNumber} " +
                            "/ ${portInfo.modelName}"
                )
                printers.add(
                    Printer(
                        portInfo.modelName,
                        portInfo.portName,
                        portInfo.macAddress,
                        Printer.Brand.STAR,
                        Printer.ConnectionType.TCP
                    )
                )
            }
            EventBusHelper.eventBus.post(PrinterDriver.PrinterDiscoveryFinishedEvent(printers))
        } catch (e: StarIOPortException) {
            ELog.w("Can't discover printers: $e")
            EventBusHelper.eventBus.post(PrinterDriver.PrinterDiscoveryFinishedEvent(printers))
        }
    }

    /**
     * Opens the port with a 10000 ms timeout and pauses 500 ms before beginCheckedBlock. If the
     * printer is already offline, it returns at once without running the commands. Otherwise it
     * writes through the commands and then waits in endCheckedBlock for the final state.
     */
    private fun sendStarCommand(printer: Printer, commands: StarPrinterPortCommands): PrinterDriver.PrinterStatus {
        var port: StarIOPort? = null
        try {
            port = StarIOPort.getPort(printer.portName, printer.getPortSettings(), 10000)
            // Short pause after opening the port
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
            }
            val beginStatus = port!!.beginCheckedBlock()
            if (beginStatus.offline) {
                return PrinterDriver.PrinterStatus(
                    beginStatus.offline,
                    beginStatus.coverOpen
                )
            }
            commands.sendWithPort(port)
            // Must be set before endCheckedBlock, which waits up to 30000 ms for the printer to
            // finish the job.
            port.setEndCheckedBlockTimeoutMillis(30000)
            // endCheckedBlock is called once, so the offline and coverOpen values come from the
            // same read.
            val endStatus = port.endCheckedBlock()
            return PrinterDriver.PrinterStatus(
                endStatus.offline,
                endStatus.coverOpen
            )
        } catch (e: StarIOPortException) {
            ELog.w("error $e", e)
            // Any StarIOPortException, from opening, the commands or the checked block, is
            // reported as an error status instead of being thrown.
            return PrinterDriver.PrinterStatus(e)
        } finally {
            // The port is released whether the method returns a status or catches an error; a
            // failed release is only logged.
            port?.let {
                try {
                    StarIOPort.releasePort(it)
                } catch (e: StarIOPortException) {
                    ELog.e("can't release port", e)
                }
            }
        }
    }

    @Throws(StarIOPortException::class)
    internal fun writePort(port: StarIOPort, bytesToSend: ByteArray) {
        port.writePort(bytesToSend, 0, bytesToSend.size)
    }

    /**
     * Returns the output's own bitmap without copying, so it throws if there is none and is
     * already recycled if print has run on it.
     */
    override fun generateDebugBitmap(output: PrinterDriver.PrinterOutput): Bitmap {
        return output.bitmap!!
    }
}
