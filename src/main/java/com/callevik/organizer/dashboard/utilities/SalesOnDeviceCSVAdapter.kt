/*
 * Builds a CSV report of on-device sales and hands it to a share chooser. exportToCSV writes a
 * localized header row, then walks the summary from currencies to events, ticket classes and
 * payment instruments, writing one line per instrument. The overloads all append to one
 * StringBuilder, so lines come out in map iteration order. The text is saved to a file in app
 * external storage and shared through a FileProvider, with a fallback to sending it as inline text
 * if that fails.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.callevik.common.utilities.toCalendar
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.formatDatetime
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.dashboard.fragments.EventsCache
import com.callevik.organizer.database.getTicketClassName
import java.io.File
import java.util.Date

internal class SalesOnDeviceCSVAdapter(
    val salesOnDeviceSummary: SalesOnDeviceSummary,
    val context: Context
) {
    fun exportToCSV() {
        val builder = StringBuilder()
        builder.append(
            listOf(
                context.getString(R.string.event),
                context.getString(R.string.ticket),
                context.getString(R.string.sales_on_device_payment_instrument),
                context.getString(R.string.currency),
                context.getString(R.string.sales_on_device_csv_sold_count),
                context.getString(R.string.sales_on_device_csv_sold_total),
                context.getString(R.string.sales_on_device_csv_refund_count),
                context.getString(R.string.sales_on_device_csv_refund_total)
            ).joinToString(separator = ",") { quote(it) }
        )
        builder.appendLine()
        salesOnDeviceSummary.currencies.values.forEach { exportToCSV(it, builder) }

        // The subject spans fromDate to toDate. A missing bound uses the current time.
        val saleSubject = "${(salesOnDeviceSummary.fromDate ?: Date()).toCalendar().formatDatetime()} - ${(salesOnDeviceSummary.toDate ?: Date()).toCalendar().formatDatetime()}"

        saveAndExport(context, saleSubject, builder.toString())
    }

    private fun exportToCSV(currencyTotals: CurrencyTotals, output: StringBuilder) {
        currencyTotals.events.values.forEach { exportToCSV(it, output) }
    }

    private fun exportToCSV(eventTotals: EventTotals, output: StringBuilder) {
        eventTotals.ticketClasses.values.forEach { exportToCSV(it, eventTotals.eventId, output) }
    }

    private fun exportToCSV(ticketTotals: TicketTotals, eventId: String, output: StringBuilder) {
        ticketTotals.instrumentTypes.values.forEach { exportToCSV(it, eventId, ticketTotals.ticketClassId, output) }
    }

    private fun exportToCSV(paymentInstrument: PaymentInstrumentTotals, eventId: String, ticketClassId: String, output: StringBuilder) {
        // Events missing from EventsCache are skipped, so their sales produce no lines.
        EventsCache.getOrganizerEvent(eventId)?.let { organizerEvent ->
            val ticketClassName = organizerEvent.getTicketClassName(ticketClassId)

            output.append(
                listOf(
                    organizerEvent.event?.textName ?: "",
                    ticketClassName,
                    OrderUtils.getPaymentString(context, paymentInstrument.instrumentType),
                    paymentInstrument.currency,
                    paymentInstrument.salesCount.toString(),
                    paymentInstrument.salesTotal.toString(),
                    paymentInstrument.refundCount.toString(),
                    (-paymentInstrument.refundTotal).toString()
                ).joinToString(separator = ",") { quote(it) }
            )
            output.appendLine()
        }
    }

    /**
     * Strips every double quote, then wraps the value in quotes only when it contains a comma. For
     * example, Say "hi", now becomes "Say hi, now" with outer quotes. Inner quotes are removed
     * rather than doubled.
     */
    private fun quote(string: String): String {
        return if (string.contains(",")) "\"${string.replace("\"", "")}\"" else string.replace("\"", "")
    }

    private fun saveAndExport(context: Context, subject: String, data: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            setType("text/csv")
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.sales_on_device_csv_share_subject, subject))
        }

        try {
            // Create a file in the app's external documents directory
            val fileName = "sales_on_device_${System.currentTimeMillis()}.csv"
            // The !! throws if external storage is unavailable, and the catch below turns that
            // into the text fallback.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.absolutePath, fileName)

            file.writeText(data)

            // The authority is the package name plus .fileprovider. getUriForFile throws if no
            // matching provider is configured, which also leads to the fallback.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
        } catch (error: Exception) {
            ELog.e("Can't generate sales file, exporting as text", error)
            // On any failure the CSV goes in the message body instead of as an attachment.
            intent.putExtra(Intent.EXTRA_TEXT, data)
        }

        context.startActivity(Intent.createChooser(intent, "Share"))
    }
}
