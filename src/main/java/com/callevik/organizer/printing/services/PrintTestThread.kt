/*
 * Prints one test page on the main printer from PrinterSettings and reports the result to the
 * callback on the main thread, always with a printed count of 0. In debug mode the page is not
 * sent to the driver. Instead, its debug bitmap is saved to the device images through MediaStore,
 * and the debug status is returned.
 */
package com.callevik.organizer.printing.services

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

import com.callevik.legacy.common.logs.ELog
import com.callevik.organizer.common.model.Printer
import com.callevik.organizer.printing.PrinterSettings
import com.callevik.organizer.printing.drivers.PrinterDriver

internal class PrintTestThread(service: Context, val callback: (Int, PrinterDriver.PrinterStatus) -> Unit) : Runnable {

    /**
     * Holds the application context rather than the passed service context.
     */
    val context: Context = service.applicationContext
    val uiHandler = Handler(Looper.getMainLooper())

    /**
     * The printer is read once, when the object is built, not when run is called.
     */
    val printer: Printer? = PrinterSettings.getMainPrinter(context)

    override fun run() {
        val printer = this.printer

        if (printer == null) {
            updateService(0, PrinterDriver.PrinterStatus("No printer configured"))
            return
        }

        val status = printTestPage(printer)

        // On failure the error status is the final report; a later OK report would replace it.
        if (!status.isOk) {
            // Failure ends the run here, so the error status is the last report the callback gets.
            updateService(0, status)
            return
        }

        updateService(0, PrinterDriver.PrinterStatus(false, false))
    }

    private fun printTestPage(printer: Printer): PrinterDriver.PrinterStatus {
        val page = printer.driver.generateTestPage(context)

        return if (printer.isDebug) {
            Thread.sleep(200)
            MediaStore.Images.Media.insertImage(context.contentResolver,
                    printer.driver.generateDebugBitmap(page),
                    "${printer.name} (${printer.brand})", "Organizer app debug printer")
            // Counts debug pages across runs, so the log shows a running total.
            pagesPrintedInDebugMode++
            ELog.i("Printed $pagesPrintedInDebugMode total")
            PrinterDriver.PrinterStatus.debugStatus(context)
        } else printer.driver.print(context, printer, page)
    }

    fun updateService(printed: Int, status: PrinterDriver.PrinterStatus) {
        // Posting to the main looper makes the callback run on the UI thread, whatever thread runs
        // run.
        uiHandler.post { callback(printed, status) }
    }
}
