/*
 * Prints an order's printQueue on the main printer in batches. For each batch it builds driver
 * output for every item (a header, a receipt or an attendee ticket) and prints the batch in one
 * call. It then reports the batch size and status to the callback on the main thread. Items leave
 * the queue only after their batch prints; on a failed status the run stops and the rest of the
 * queue stays. A loaded printQueue, event, order and attendees are required; a missing one throws
 * IllegalStateException.
 */
package com.callevik.organizer.printing.services

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.BarcodeUtils
import com.callevik.legacy.common.utilities.postBlocking
import com.callevik.common.utilities.sliceSafe
import com.callevik.legacy.models.printing.PrintedItemType
import com.callevik.legacy.models.printing.PrintedItem
import com.callevik.organizer.R
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.drivers.PrinterDriver

/**
 * PrintThread batches the printing of an order's print queue
 */
class PrintThread(
        service: Context,
        val orderData: PrintOrderData,
        val callback: (Int, PrinterDriver.PrinterStatus) -> Unit
) : Runnable {

    val context: Context = service.applicationContext
    val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Pixel size used for barcode bitmaps, which are built only for drivers that need them.
     */
    val barcodeSize = context.resources.getDimensionPixelSize(R.dimen.order_print_barcode_size)

    val printer: Printer? = PrinterSettings.getMainPrinter(context)

    override fun run() {
        if (printer == null) {
            updateService(0, PrinterDriver.PrinterStatus("No printer configured"))
            return
        }

        val printQueue = orderData.printQueue
                ?: throw IllegalStateException("Invalid print queue for order ${orderData.orderId} ")

        while (printQueue.isNotEmpty()) {

            // print in batches of five items
            val nextBodies = printQueue.sliceSafe(0, 5).toMutableList()
            // mapNotNull drops items whose output came back null, so fewer outputs may be printed
            // than the count later reported, which is nextBodies.size.
            val bitsToPrint = nextBodies.mapNotNull { generateOutput(it, printer) }

            ELog.i("Printing orders : ${nextBodies.map { it.attendee?.orderId }.toList()}")

            val status = printBodies(printer, bitsToPrint)
            updateService(nextBodies.size, status)

            // The failing status was already reported above, so stopping here leaves it as the
            // final report.
            if (!status.isOk) {
                return
            }

            // The batch is removed only after a successful print, so the next loop pass takes the
            // following items.
            printQueue.removeAll(nextBodies)
        }

        updateService(0, PrinterDriver.PrinterStatus(false, false))
    }

    private fun generateOutput(printItem: PrintedItem, printer: Printer): PrinterDriver.PrinterOutput? {
        val event = orderData.event ?: throw IllegalStateException("No event on order ${orderData.orderId} ")
        val order = orderData.order ?: throw IllegalStateException("No order on order ${orderData.orderId} ")
        val attendees = orderData.attendees ?: throw IllegalStateException("No attendees on order ${orderData.orderId} ")
        val attendee = printItem.attendee

        // The barcode bitmap is built on this thread, and only when the driver needs one and the
        // attendee has a barcode string.
        val barcodeBitmap: Bitmap? = if (printer.driver.needsBarcodeBitmap() && attendee?.barcodeString != null) {
            BarcodeUtils.getBitmap(attendee.barcodeString!!, barcodeSize)
        } else null

        // Driver output is generated through the main-thread handler with postBlocking, and its
        // result is used here.
        return uiHandler.postBlocking {
            when {
                printItem.type == PrintedItemType.HEADER -> printer.driver.generateHeader(context, event, order, attendees, attendees.size)
                printItem.type == PrintedItemType.RECEIPT -> printer.driver.generateReceipt(context, event, order, attendees, orderData.refundState)
                // The ticket number is the attendee's 1-based position: the third of 4 attendees
                // prints as 3 of 4. An attendee missing from the list gets 0.
                attendee != null -> printer.driver.generateTicket(
                    context, printer, event, order, attendee, barcodeBitmap, attendees.indexOf(attendee) + 1, attendees.size
                )
                else -> throw IllegalStateException("bad print item $printItem")
            }
        }?.let {
            // The cut flag always comes from the queue item, not from the driver output.
            it.copy(cut = printItem.cut)
        }
    }

    private fun printBodies(printer: Printer, bodies: List<PrinterDriver.PrinterOutput>) =
            if (printer.isDebug) {
                Thread.sleep(200)
                // In debug mode, every body counts as a printed page, even one without a bitmap to
                // save.
                bodies.forEach {
                    it.bitmap?.let { bitmap ->
                        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap,
                                "${printer.name} (${printer.brand})", "Organizer app debug printer")
                    }
                    pagesPrintedInDebugMode++
                }
                ELog.i("Printed $pagesPrintedInDebugMode total")
                PrinterDriver.PrinterStatus.debugStatus(context)
            } else printer.driver.printMultiple(context, printer, bodies)

    fun updateService(printed: Int, status: PrinterDriver.PrinterStatus) {
        // Posted so that the callback always runs on the main thread.
        uiHandler.post { callback(printed, status) }
    }
}
