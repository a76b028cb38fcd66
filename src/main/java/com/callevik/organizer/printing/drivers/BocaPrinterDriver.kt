/*
 * Builds Boca printer jobs as text. Ticket, receipt and header templates are read from raw
 * resources, and their {{key}} placeholders are filled from a map that orderTemplateVariables
 * derives from the event, order and attendees, with ticket-only keys added on top. print,
 * printMultiple and getStatus pass the finished text to sendPrinterCommand, which cleans it with
 * removeNonAscii, writes it over a TCP socket and reads single status bytes back until a read
 * times out; printerStatus then turns the last byte into a PrinterStatus. The TTF setting from
 * PrinterSettings is read both when picking templates and when deciding whether non-ASCII
 * characters are stripped. generateDebugBitmap draws a rough preview of a job's command text.
 */
package com.callevik.organizer.printing.drivers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.BarcodeUtils
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.legacy.common.utilities.formatTime
import com.callevik.legacy.common.utilities.splitIntoLines
import com.callevik.legacy.common.utilities.substringSafe
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.order.Order
import com.callevik.legacy.models.refund.RefundState
import com.callevik.organizer.R
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.common.model.Receipt
import com.callevik.organizer.common.utilities.OrganizerDateUtils
import com.callevik.organizer.common.utilities.isComplimentary
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.shared.database.CountryDao
import com.callevik.shared.utilities.CurrencyUtils
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.nio.charset.Charset
import java.text.DateFormat
import java.text.Normalizer
import java.io.StringReader
import java.util.Date
import java.util.Locale
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

/**
 * Instances come only from getDriverInstance in the companion, because the constructor is private.
 * The class declares no fields, so one instance can serve every call.
 */
class BocaPrinterDriver private constructor() : PrinterDriver {

    override fun needsBarcodeBitmap() = false

    override fun canPrintHeader() = true

    override fun canPrintReceipts() = true

    override fun discover(context: Context) {
        // nothing
    }

    override fun disconnect() {
        // nothing
    }

    /**
     * The ticket map starts from orderTemplateVariables with no attendees and a ticket count of
     * -1, then adds the ticket-specific keys. Every placeholder in the chosen template must appear
     * in the combined map, or readTemplate throws.
     */
    override fun generateTicket(context: Context, printer: Printer, event: Event, order: Order, attendee: Attendee, barcodeBitmap: Bitmap?, ticketNumber: Int, ticketCount: Int): PrinterDriver.PrinterOutput {
        val ticketClassLines = attendee.ticketClassName?.let { it.splitIntoLines(30, 1) }
        val reservedSeatingLines = attendee.reservedSeatingPairs?.map { "${it.first}: ${it.second}" }

        // Section text is produced only when the printer asks for it; otherwise the value is null
        // and the placeholder prints as empty. When present, it joins the first ticket-class line
        // and the assigned unit's description with ", ", dropping whichever is null.
        val ticketClassAndSeating = if (printer.isPrintSection) {
            listOfNotNull(ticketClassLines?.getOrNull(0), attendee.assignedUnit?.description).joinToString(", ")
        } else {
            null
        }
        val price = if (order.isComplimentary()) {
            context.getString(R.string.payment_method_complimentary)
        } else {
            attendee.grossCosts?.let { CurrencyUtils.formatPrice(it) }
        }
        // Null parts are dropped before joining, so a ticket with only a price prints just the
        // price. One with a price, an age restriction and a door time prints all three separated
        // by " - ".
        val priceAndAge = listOfNotNull(
            price,
            event.ageRestriction?.let { context.getString(it.stringRes) },
            event.doorTime?.let { context.getString(R.string.order_print_door_time, OrganizerDateUtils.getCalendar(event, it).formatTime()) }
        ).joinToString(" - ")

        // The same TTF setting also decides in sendPrinterCommand whether non-ASCII characters
        // survive, so the template variant and the text cleaning follow one flag.
        val resId = if (PrinterSettings.isTtfPrintingEnableInBoca(context)) R.raw.boca_ticket_ttf_support else R.raw.boca_ticket
        return PrinterDriver.PrinterOutput(readTemplate(
            context,
            resId,
            orderTemplateVariables(context, event, order, emptyList(), -1, null) + mapOf(
                "ticketClassAndReservedSeating" to ticketClassAndSeating,
                "shortReservedSeating1" to reservedSeatingLines?.getOrNull(0),
                "shortReservedSeating2" to reservedSeatingLines?.getOrNull(1),
                "shortReservedSeating3" to reservedSeatingLines?.getOrNull(2),
                "ticketClass" to ticketClassLines?.get(0),
                "priceAndAgeRestriction" to priceAndAge,
                "barcode" to attendee.barcodeString,
                "ticketNumber" to NumberUtils.formatNumber(ticketNumber),
                "ticketCount" to NumberUtils.formatNumber(ticketCount)
            )
        ))
    }

    /**
     * Receipts pass refundState through, and a non-null value switches the line items in
     * orderTemplateVariables to a gross-and-refunded pair.
     */
    override fun generateReceipt(context: Context, event: Event, order: Order, attendees: List<Attendee>, refundState: RefundState?): PrinterDriver.PrinterOutput {
        val resId = if (PrinterSettings.isTtfPrintingEnableInBoca(context)) R.raw.boca_receipt_ttf_support else R.raw.boca_receipt
        return PrinterDriver.PrinterOutput(readTemplate(context, resId, orderTemplateVariables(context, event, order, attendees, -1, refundState)))
    }

    /**
     * Headers receive the real ticketCount, which feeds the "quantity" key; tickets and receipts
     * pass -1 there.
     */
    override fun generateHeader(context: Context, event: Event, order: Order, attendees: List<Attendee>, ticketCount: Int): PrinterDriver.PrinterOutput {
        val resId = if (PrinterSettings.isTtfPrintingEnableInBoca(context)) R.raw.boca_header_ttf_support else R.raw.boca_header
        return PrinterDriver.PrinterOutput(readTemplate(context, resId,
            orderTemplateVariables(context, event, order, attendees, ticketCount, null))
        )
    }

    /**
     * The test page is returned as stored, with no comment stripping and no placeholder
     * substitution.
     */
    override fun generateTestPage(context: Context): PrinterDriver.PrinterOutput {
        return PrinterDriver.PrinterOutput(readRawFile(context, R.raw.boca_test))
    }

    /**
     * Renders a preview of the command text on a fixed 2000 by 600 bitmap with a white background.
     * It requires output.string to be non-null and throws otherwise.
     */
    override fun generateDebugBitmap(output: PrinterDriver.PrinterOutput): Bitmap {
        val string = output.string!!
        val paint = TextPaint().apply {
            typeface = Typeface.MONOSPACE
            color = Color.BLACK
        }
        val linePainter = Paint().apply {
            color = Color.BLACK
        }
        val bitmap = Bitmap.createBitmap(2000, 600, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(bitmap)
        val defaultPaint = Paint().apply {
            color = Color.WHITE
        }
        canvas.drawRect(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat(), defaultPaint)

        // Only lines containing "<RC" are drawn; every other line of the job is skipped by the
        // preview.
        for (line in StringReader(string).readLines()) {
            if (!line.contains("<RC")) {
                continue
            }
            val boca = BocaLine(line)
            paint.textSize = boca.fontSize
            // Saving before the optional rotation and restoring after each line keeps one line's
            // rotation from carrying into the next.
            canvas.save()
            if (boca.rotation != 0F) {
                canvas.rotate(boca.rotation)
            }
            if (boca.isBarcode) {
                // Barcodes are drawn at a fixed size of 200; if BarcodeUtils returns null, nothing
                // is drawn for that line.
                val barcodeSize = 200

                BarcodeUtils.getBitmap(boca.text, barcodeSize)?.let {
                    canvas.drawBitmap(it, boca.x, boca.y, paint)
                }
            } else if (boca.isHorizontalLine) {
                linePainter.strokeWidth = boca.lineThickness
                canvas.drawLine(boca.x, boca.y, boca.x + boca.horizontalLineSize, boca.y, linePainter)
            } else if (boca.isVerticalLine) {
                linePainter.strokeWidth = boca.lineThickness
                // The vertical line reuses horizontalLineSize as its length, extending downward
                // from the line's y.
                canvas.drawLine(boca.x, boca.y, boca.x, boca.y + boca.horizontalLineSize, linePainter)
            } else {
                canvas.drawText(boca.text, boca.x, boca.y, paint)
            }
            canvas.restore()
        }
        return bitmap
    }

    /**
     * A single output counts as one page, so sendPrinterCommand expects one acknowledgement, and
     * the appended "<p>" or "<q>" ends the job. A null result maps to PrinterStatus(true, false).
     * That happens on a failed connect, write or read, on silence, or on too few acknowledgements.
     */
    override fun print(context: Context, printer: Printer, output: PrinterDriver.PrinterOutput): PrinterDriver.PrinterStatus {
        return sendPrinterCommand(
            context,
            printer,
            output.string.orEmpty() + if (output.cut) {
                // cut
                "<p>"
            } else {
                // don't cut
                "<q>"
            },
            1
        )?.let {
            printerStatus(it)
        } ?: PrinterDriver.PrinterStatus(true, false)
    }

    /**
     * All outputs go over one connection, joined by newlines, each with its own cut or no-cut
     * ending, and outputList.size acknowledgements are expected. removeNonAscii later turns the
     * joining newlines into spaces.
     */
    override fun printMultiple(context: Context, printer: Printer, outputList: List<PrinterDriver.PrinterOutput>): PrinterDriver.PrinterStatus {
        return sendPrinterCommand(
            context,
            printer,
            outputList.joinToString("\n") {
                it.string + if (it.cut) {
                    // cut
                    "<p>"
                } else {
                    // don't cut
                    "<q>"
                }
            },
            outputList.size
        )?.let {
            printerStatus(it)
        } ?: PrinterDriver.PrinterStatus(true, false)
    }

    /**
     * Sends only the status request with zero expected pages. The first byte received therefore
     * shortens the read timeout, and the last byte before it expires becomes the status.
     */
    override fun getStatus(context: Context, printer: Printer): PrinterDriver.PrinterStatus {
        return sendPrinterCommand(context, printer, "<S1>", 0)?.let {
            printerStatus(it)
        } ?: PrinterDriver.PrinterStatus(true, false)
    }

    private fun printerStatus(it: Int): PrinterDriver.PrinterStatus {
        // Codes 0x06 and 0x11 both map to PrinterStatus(false, false), and each other listed code
        // maps to its message text. The value arrives already reduced by 48 when it was 48 or
        // more, as done in sendPrinterCommand.
        return when (it) {
            0x06 -> PrinterDriver.PrinterStatus(false, false)

            0x0D -> PrinterDriver.PrinterStatus("PAPER LOADED PATH 2")
            0x0C -> PrinterDriver.PrinterStatus("PAPER LOADED PATH 1")
            0x0E -> PrinterDriver.PrinterStatus("ESCROW JAM")
            0x12 -> PrinterDriver.PrinterStatus("POWER ON")
            0x1E -> PrinterDriver.PrinterStatus("STUCK TICKET or CUTJAM PATH1")
            0x1F -> PrinterDriver.PrinterStatus("CUTJAM PATH2")
            0x01 -> PrinterDriver.PrinterStatus("REJECT BIN WARNING")
            0x02 -> PrinterDriver.PrinterStatus("REJECT BIN ERROR")
            0x15 -> PrinterDriver.PrinterStatus("NAK (illegal print command)")
            0x0B -> PrinterDriver.PrinterStatus("OUT OF PAPER PATH 2")
            0x03 -> PrinterDriver.PrinterStatus("PAPER JAM PATH 1")
            0x0F -> PrinterDriver.PrinterStatus("LOW PAPER")
            0x0A -> PrinterDriver.PrinterStatus("OUT OF PAPER PATH 1")
            0x10 -> PrinterDriver.PrinterStatus("OUT OF PAPER")
            0x11 -> PrinterDriver.PrinterStatus(false, false)
            0x08 -> PrinterDriver.PrinterStatus("INVALID CHECKSUM")
            0x16 -> PrinterDriver.PrinterStatus("RIBBON LOW")
            0x17 -> PrinterDriver.PrinterStatus("RIBBON OUT")
            0x09 -> PrinterDriver.PrinterStatus("VALID CHECKSUM")
            0x14 -> PrinterDriver.PrinterStatus("BAD FLASH MEMORY")
            0x04 -> PrinterDriver.PrinterStatus("PAPER JAM PATH 2")
            0x13 -> PrinterDriver.PrinterStatus("X-OFF")
            0x19 -> PrinterDriver.PrinterStatus("ILLEGAL DATA")
            0x1C -> PrinterDriver.PrinterStatus("DOWNLOADING ERROR")
            0x07 -> PrinterDriver.PrinterStatus("WRONG FILE IDENTIFIER DURING UPDATE")
            0x1A -> PrinterDriver.PrinterStatus("POWERUP PROBLEM")
            0x05 -> PrinterDriver.PrinterStatus("TEST BUTTON TICKET ACK")
            0x1D -> PrinterDriver.PrinterStatus("CUTTER JAM")
            0x18 -> PrinterDriver.PrinterStatus("PAPER JAM")

            else -> {
                // Unlisted codes are logged with a fresh Exception for the stack trace and
                // reported in lowercase hex, so 0x2A becomes "ERROR 2a".
                val error = it.toString(16)
                ELog.e("Got weird response 0x$error", Exception())
                PrinterDriver.PrinterStatus("ERROR $error")
            }
        }
    }

    private fun readRawFile(context: Context, rawFile: Int): String {
        return context.resources.openRawResource(rawFile).use {
            // Bytes are decoded with the platform default charset, so templates are read correctly
            // only if stored in an encoding that charset understands.
            String(it.readBytes(), Charset.defaultCharset())
        }
    }

    private fun readTemplate(context: Context, rawFile: Int, lookup: Map<String, String?>): String {
        // Works in two passes. First, each line whose first non-blank characters are "//" is
        // removed up to and including its newline. Then each {{ key }} placeholder, with optional
        // spaces inside the braces, is replaced from lookup. A comment on the final line with no
        // trailing newline is not matched by the first pattern.
        return readRawFile(context, rawFile)
            .replace(Regex("^\\s*//.*?\\n", RegexOption.MULTILINE), "")
            .replace(Regex("\\{\\{\\s*(\\w+)\\s*\\}\\}")) {
                val key = it.groupValues[1]
                // A key present with a null value prints as empty text, while a key absent from
                // the map throws AssertionError. This is why orderTemplateVariables lists keys
                // such as orderTax with null values.
                if (lookup.containsKey(key)) {
                    // Angle brackets are removed from substituted values so that event or order
                    // text cannot form tokens like the "<p>", "<q>", "<S1>" or "<RC" sequences
                    // this driver uses.
                    lookup[key]?.replace("<", "")?.replace(">", "") ?: ""
                } else {
                    throw AssertionError("No value for '$key'")
                }
            }
    }

    /**
     * Returns the last status byte seen, but only when a read times out after at least pages
     * acknowledgements. It returns null when nothing arrived, when too few acknowledgements came,
     * or when connect, write or read throws. The finally block runs on every path, including the
     * early return from the catch.
     */
    private fun sendPrinterCommand(context: Context, printer: Printer, command: String, pages: Int): Int? {
        var success: Int? = null
        var sink: BufferedSink? = null
        var source: BufferedSource? = null
        var socket: Socket? = null
        // The cleaned text is what the printer receives; the uncleaned command is logged next to
        // it.
        val crappyCommand = removeNonAscii(command, PrinterSettings.isTtfPrintingEnableInBoca(context))
        ELog.i("Sending to ${printer.name} : $crappyCommand")
        ELog.i("Sending to printer ${printer.name} : $command")
        try {
            socket = Socket()
            // The host is taken from printer.name. Connecting may wait up to 10000 ms, and each
            // read waits up to 5000 ms until all pages are acknowledged.
            socket.connect(InetSocketAddress(printer.name, 9100), 10000)
            socket.soTimeout = 5000

            sink = socket.sink().buffer()
            sink.writeUtf8(crappyCommand)
            sink.flush()

            var acks = 0
            var lastResponse: Int? = null

            source = socket.source().buffer()

            // The loop ends only through the timeout branch or an exception. Each byte read
            // replaces lastResponse, so the value returned is whatever the printer sent last.
            while (true) {
                val before = System.currentTimeMillis()
                var response = try {
                    source.readByte().toInt()
                } catch (timeout: SocketTimeoutException) {
                    if (lastResponse == null) {
                        ELog.i("Printer timed out without returning a response, assuming failure.")
                    } else if (acks < pages) {
                        ELog.i("Printer returned $acks ACKs but we sent $pages pages")
                    } else {
                        ELog.i("Returning most recently seen response code of 0x${lastResponse.toString(16)}")
                        success = lastResponse
                    }
                    break
                }
                val elapsed = System.currentTimeMillis() - before

                // Responses of 48 or more are shifted down by 48 before comparison, so a byte of
                // 0x36 (54) is treated as 0x06 and counted as an acknowledgement.
                if (response >= 48) {
                    response -= 48
                }

                lastResponse = response
                ELog.i("Saw printer response 0x${response.toString(16)} after ${elapsed}ms")

                if (response == 0x06) {
                    acks++
                }
                // Example with pages = 2: the second 0x06 brings acks to 2 and drops the timeout
                // to 50 ms. A trailing byte such as 0x10 then becomes lastResponse, and the next
                // silent 50 ms ends the loop, returning it. With pages = 0 the switch happens
                // right after the first byte.
                if (acks == pages) {
                    // every page has been acknowledged, so only wait briefly for a trailing status
                    socket.soTimeout = 50
                }
            }
        } catch (ex: Exception) {
            ELog.i("Failed to send to printer: ${ex.localizedMessage}", ex)
            return null
        } finally {
            // eat everything
            try {
                sink?.close()
                source?.close()
                socket?.close()
            } catch (ex: Throwable) {
                ELog.e("failed to close things: " + ex.localizedMessage, ex)
            }
        }

        return success
    }

    /**
     * Builds the placeholder map shared by tickets, receipts and headers. Every key is always
     * present, with null where there is nothing to print, so readTemplate never finds a key from
     * this map missing.
     */
    private fun orderTemplateVariables(
        context: Context,
        event: Event,
        order: Order,
        allAttendees: List<Attendee>,
        ticketCount: Int,
        refundState: RefundState?
    ): Map<String, String?> {
        // The event name is split with three different width arguments (40, 30 and 12) for
        // different template layouts. Only the first two entries of each split are used.
        val longEventNameLines: List<String>? = event.textName?.let {
            it.splitIntoLines(40, 2)
        }
        val eventNameLines = event.textName?.let {
            it.splitIntoLines(30, 2)
        }
        val shortEventNameLines = event.textName?.let {
            it.splitIntoLines(12)
        }
        val venueAddressLines = event.venue?.getFullDisplayString()?.let {
            it.splitIntoLines(80, 1)
        }?.getOrNull(0)
        // presentedBy takes precedence over the organizer's name, and only the first entry of the
        // split is kept.
        val authorTextLines = (event.presentedBy ?: event.organizer.name)?.let {
            it.splitIntoLines(30, 1)
        }?.getOrNull(0)

        val address = order.fulfillmentAddress ?: order.shippingAddress
        val regionAndPostal = address?.let {
            // A region is shown before the postal code only for US addresses that have one.
            // Otherwise only the postal code is used, and a null postal code drops out below.
            if (it.region != null && it.country == "US") {
                "${it.region} ${it.postalCode}"
            } else {
                it.postalCode
            }
        }
        val countryFullName = CountryDao.get().getCountryFromCode(address?.country ?: "")
        // The localized country title is preferred, falling back to the raw country code when the
        // lookup returns nothing.
        val countryOrIso = countryFullName?.localizedTitle ?: address?.country
        // Null and empty parts are removed before numbering, so shippingAddress1 to 5 are filled
        // without gaps. For example, an address with no second line puts the city in
        // shippingAddress2.
        val shippingLines = listOf(
            address?.address1,
            address?.address2,
            address?.city,
            regionAndPostal,
            countryOrIso
        ).filterNotNull()
            .filter { it.isNotEmpty() }
            .map { it.substringSafe(0, 38) }

        val receipt = Receipt.synthesizeFrom(order, allAttendees)

        val lineItems = mutableListOf<String>()
        // Without a refund, up to three receipt line items are printed individually, each label
        // padded against its price.
        if (refundState == null) {
            if (receipt.lineItems.size <= 3) {
                lineItems.addAll(
                    receipt.lineItems.map { li ->
                        buildLineItem(li.display, li.realPrice)
                    }
                )
            } else {
                // more than three line items are collapsed into a single total
                lineItems.add(buildLineItem(context.getString(R.string.order_print_purchase_tickets, allAttendees.size), receipt.realTotal))
            }
        } else {
            // The gross line adds the refund back onto order.grossCosts, and the refunded amount
            // follows as its own line.
            lineItems.add(buildLineItem(context.getString(R.string.order_print_purchase_gross_header), order.grossCosts.add(refundState.totalRefund)))
            lineItems.add(buildLineItem(context.getString(R.string.order_print_purchase_refunded), refundState.totalRefund))
        }
        // After reversing, lineItem1 reads index 2 and lineItem3 reads index 0, so the slots fill
        // from the bottom up. With two items A and B, lineItem1 is null, lineItem2 is A and
        // lineItem3 is B. A refund prints gross in lineItem2 and refunded in lineItem3.
        lineItems.reverse()
        // Hidden start or end dates are left out. With both shown the result is "start - end";
        // with one shown it is just that date; with both hidden it is an empty string.
        val eventDateRange = listOfNotNull(
            if (event.hideStartDate) {
                null
            } else {
                formatShortDate(event, event.start.time)
            },
            if (event.hideEndDate) {
                null
            } else {
                formatShortDate(event, event.end.time)
            }
        ).joinToString(" - ")

        val priceHeader = if (order.isComplimentary()) {
            context.getString(R.string.payment_method_complimentary)
        } else {
            context.getString(R.string.order_print_purchase_gross_header)
        }

        // longOrderId is right-aligned in 27 characters, the same default width buildLineItem
        // uses, so it lines up with the price column.
        return mapOf(
            "longOrderId" to context.getString(R.string.order_print_purchase_order, order.publicObjectId).padStart(27),
            "shortOrderId" to "#" + order.publicObjectId,
            "warning" to context.getString(R.string.order_print_purchase_warning).uppercase(Locale.getDefault()),
            "longLongEventName1" to longEventNameLines?.getOrNull(0),
            "longLongEventName2" to longEventNameLines?.getOrNull(1),
            "longEventName1" to eventNameLines?.getOrNull(0),
            "longEventName2" to eventNameLines?.getOrNull(1),
            "shortEventName1" to shortEventNameLines?.getOrNull(0),
            "shortEventName2" to shortEventNameLines?.getOrNull(1),
            "longEventDate" to eventDateRange,
            "shortEventDate1" to formatShortDate(event, event.start.time),
            "shortEventDate2" to formatShortDate(event, event.end.time),
            "organizerName" to authorTextLines,
            "fullVenue" to venueAddressLines,
            "policy" to event.ageRestriction?.let { context.getString(it.stringRes) },
            "lineItem1" to lineItems.getOrNull(2),
            "lineItem2" to lineItems.getOrNull(1),
            "lineItem3" to lineItems.getOrNull(0),
            "orderSubtotal" to buildLineItem(context.getString(R.string.subtotal), receipt.realTotal),
            "orderTax" to null,
            "orderShipping" to null,
            "orderFees" to null,
            "orderTotal" to buildLineItem(priceHeader, receipt.realTotal),
            "receiptDate" to getReceiptDate(event),
            "paidWithLine" to if (order.payPalInvoiceId != null) {
                context.getString(R.string.order_print_purchase_paid_with_paypal)
            } else {
                null
            },
            "invoiceInfo" to order.payPalInvoiceId?.let { "https://www.paypal.com/receipt/?id=$it" },
            "longPurchaseName" to context.getString(R.string.order_print_purchase_name, order.getDisplayName()).substringSafe(0, 38),
            "longPurchaseDate" to formatShortDate(event, order.created),
            "shortPurchaseNameHeader" to context.getString(R.string.order_print_purchase_name_header),
            "shortPurchaseName" to order.getDisplayName(),
            "shortPurchaseDateHeader" to context.getString(R.string.order_print_purchase_date_header),
            "shortPurchaseDate" to formatShortDate(event, order.created),
            "shippingAddress1" to shippingLines.getOrNull(0),
            "shippingAddress2" to shippingLines.getOrNull(1),
            "shippingAddress3" to shippingLines.getOrNull(2),
            "shippingAddress4" to shippingLines.getOrNull(3),
            "shippingAddress5" to shippingLines.getOrNull(4),
            "deliveryMethod" to "Shipping",
            "quantity" to context.getString(R.string.order_print_purchase_count, NumberUtils.formatNumber(ticketCount)),
            "shortPriceHeader" to priceHeader,
            "shortPrice" to CurrencyUtils.formatPrice(receipt.realTotal)
        )
    }

    /**
     * Both dates use the medium date style in the formatter's default time zone. When start and
     * end format to the same text, only one date is printed.
     */
    private fun getReceiptDate(event: Event): String {
        val df = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val startString = df.format(event.start.time)
        val endString = df.format(event.end.time)
        return if (startString == endString) {
            startString
        } else {
            "$startString - $endString"
        }
    }

    /**
     * Setting the formatter to the event start's time zone makes every printed date and time read
     * in the event's zone rather than the device's.
     */
    private fun formatShortDate(event: Event, date: Date): String{
        val formatter = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault())
        formatter.timeZone = event.start.timeZone
        return formatter.format(date)
    }

    /**
     * Lays a label and a price into a fixed width, with the price at the right edge. Example with
     * the default 27 and a 6-character price: maxLineLength is 21, a label longer than 20 is cut
     * to 20, and the label is padded to 21 before the price. The result is 27 characters with at
     * least one space before the price.
     */
    private fun buildLineItem(s: String, d: Price, lineLength: Int = 27): String {
        val price = CurrencyUtils.formatPrice(d)
        val maxLineLength = (lineLength-price.length)
        val name = if (s.length > maxLineLength-1) {
            s.substring(0, maxLineLength-1)
        } else {
            s
        }
        return name.padEnd(maxLineLength) + price
    }

    companion object {
        private var instance: BocaPrinterDriver? = null
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getDriverInstance(): BocaPrinterDriver {
            if (instance == null) {
                instance = BocaPrinterDriver()
            }
            return instance!!
        }

        /**
         * Rewrites typographic punctuation to ASCII: the listed double-quote-like characters
         * become ", the single-quote-like ones become ', and the dash-like ones become -. Each
         * whitespace character, including newlines and non-breaking spaces, becomes one space. NFD
         * decomposition followed by removal of combining marks turns accented letters into base
         * letters, and an ellipsis becomes three dots. Only when TTF printing is off is every
         * remaining character above 0x7F deleted. For example, "Café “Noir”…" becomes Cafe
         * "Noir"... in either mode.
         */
        fun removeNonAscii(string: String, isTtfPrintingEnableInBoca: Boolean): String {
            return string.replace(Regex("[\\u201C-\\u201F\\u02DD\\u2033\\u2034\\u2036\\u2037]"), "\"")
                .replace(Regex("[\\u2018-\\u201B\\u2032\\u2035]"), "'")
                .replace(Regex("[\\u2212\\u2011\\u2012]"), "-")
                .replace(Regex("[\\u00A0\\s]"), " ")
                .let { Normalizer.normalize(it, Normalizer.Form.NFD) }
                .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
                .replace(Regex("[\\u2026]"), "...")
                .let { if (isTtfPrintingEnableInBoca) it else it.replace(Regex("[^\\x00-\\x7F]"), "") }
        }
    }
}
