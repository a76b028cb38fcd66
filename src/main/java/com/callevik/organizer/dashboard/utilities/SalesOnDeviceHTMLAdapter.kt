/*
 * Renders a sales summary into one HTML report built from asset templates, then shares it through
 * a chooser. exportToHTML fills the top-level template with the period, the per-currency event
 * tables and the totals. Each generate method fills a smaller template and nests its output in its
 * parent's placeholder, going from currency to event, ticket class and payment instrument.
 * template loads each asset once into templateCache and substitutes placeholders. saveAndExport
 * writes the result to a file, or falls back to sending it as plain text.
 */
package com.callevik.organizer.dashboard.utilities

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import com.callevik.common.utilities.toCalendar
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.formatDatetime
import com.callevik.legacy.common.utilities.NumberUtils
import com.callevik.organizer.R
import com.callevik.organizer.common.utilities.OrderUtils
import com.callevik.organizer.dashboard.fragments.EventsCache
import com.callevik.organizer.database.getTicketClassName
import com.callevik.shared.utilities.CurrencyUtils
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.Date

internal class SalesOnDeviceHTMLAdapter(val salesOnDeviceSummary: SalesOnDeviceSummary, val context: Context) {
    /**
     * Raw asset text keyed by asset name; filling a template produces new strings, so the cached
     * text stays unfilled.
     */
    val templateCache = mutableMapOf<String, String>()

    fun exportToHTML() {
        // A missing fromDate or toDate is shown as the current time, so a summary built from no
        // rows still yields a period.
        val period = "${(salesOnDeviceSummary.fromDate ?: Date()).toCalendar().formatDatetime()} - ${(salesOnDeviceSummary.toDate ?: Date()).toCalendar().formatDatetime()}"

        saveAndExport(period, template("sales_on_device.html", mapOf(
            "{{REPORT_TITLE}}" to context.getString(R.string.sales_on_device_title),
            "{{SALES_PERIOD}}" to period,
            "{{REPORT_TITLE}}" to context.getString(R.string.sales_on_device_title),
            "{{EVENTS_TABLE}}" to salesOnDeviceSummary.currencies.values.joinToString("") { generateEventTable(it) },
            "{{TOTALS_TABLE}}" to generateTotalsTable(salesOnDeviceSummary)
        )))
    }

    /**
     * Builds one table holding the overall sale count row, then appends one table per payment
     * instrument and one table of currency totals.
     */
    private fun generateTotalsTable(salesOnDeviceSummary: SalesOnDeviceSummary): String {
        val header = "" +
                template("sales_on_device_totals_table.html", mapOf(
                    "{{TOTAL_ROWS}}" to "" + template("sales_on_device_totals_table_row.html", mapOf(
                            "{{SOLD_TOTAL_TITLE}}" to context.getString(R.string.sales_on_device_sold_total),
                            "{{SOLD_TOTAL}}" to NumberUtils.formatNumber(salesOnDeviceSummary.salesCount)
                    ))
                ))
        return header + generateTotalsTableRows(salesOnDeviceSummary)
    }

    private fun generateTotalsTableRows(salesOnDeviceSummary: SalesOnDeviceSummary): String {
        // One table per payment instrument, each with one row per currency, titled by payment name
        // and currency symbol and showing only the sales total.
        val instrumentRows = salesOnDeviceSummary.totals.instrumentTotals.values.joinToString("") { instrumentTotals ->
                template("sales_on_device_totals_table.html", mapOf(
                    "{{TOTAL_ROWS}}" to instrumentTotals.currencyTotals.values.joinToString("") { currencyTotals ->
                        template("sales_on_device_totals_table_row.html", mapOf(
                                "{{SOLD_TOTAL_TITLE}}" to "${OrderUtils.getPaymentString(context , instrumentTotals.instrumentType)} ${CurrencyUtils.getCurrencySymbol(currencyTotals.currency)}",
                                "{{SOLD_TOTAL}}" to CurrencyUtils.formatCurrency(currencyTotals.currency, currencyTotals.priceSalesTotal, false, false)
                        ))
                    }
                ))
            }
        // The last table has one row per currency, giving that currency's overall priceTotal.
        val totalRows = template("sales_on_device_totals_table.html", mapOf(
                "{{TOTAL_ROWS}}" to salesOnDeviceSummary.currencies.values.joinToString("") { currencyTotals ->
                    template("sales_on_device_totals_table_row.html", mapOf(
                            "{{SOLD_TOTAL_TITLE}}" to context.getString(R.string.sales_on_device_total_currency, CurrencyUtils.getCurrencySymbol(currencyTotals.currency)),
                            "{{SOLD_TOTAL}}" to CurrencyUtils.formatCurrency(currencyTotals.currency, currencyTotals.priceTotal, false, false)
                    ))
                }
        ))
        return instrumentRows + totalRows
    }

    private fun generateEventTable(currency: CurrencyTotals): String {
        // Concatenates the tables of every event under this currency, in the map's iteration
        // order.
        return currency.events.values.joinToString("") { eventTotals ->
            generateEventTable(eventTotals)
        }
    }

    private fun generateEventTable(totals: EventTotals): String {
        // An event not found in EventsCache yields an empty string, which drops its whole table,
        // ticket rows included.
        return EventsCache.getOrganizerEvent(totals.eventId).takeIf { it != null }?.let {
            template("sales_on_device_events_table.html", mapOf(
                    "{{EVENT_TITLE}}" to (it.event?.textName ?: ""),
                    "{{TOTAL_TITLE}}" to context.getString(R.string.sales_on_device_total),
                    "{{TOTAL_PRICE}}" to CurrencyUtils.formatCurrency(totals.currency, totals.priceTotal, false, false),
                    "{{TICKET_ROWS}}" to totals.ticketClasses.values.joinToString("") { generateTicketTable(it, totals.eventId) }
            ))
        } ?: ""
    }

    private fun generateTicketTable(totals: TicketTotals, event: String): String {
        // The event is looked up again to resolve the ticket class name; if it is missing, the
        // ticket table is empty.
        return EventsCache.getOrganizerEvent(event).takeIf { it != null }?.let {
            template("sales_on_device_events_table_tickets.html", mapOf(
                    "{{TICKET_TITLE}}" to it.getTicketClassName(totals.ticketClassId),
                    "{{SUBTOTAL_TITLE}}" to context.getString(R.string.subtotal),
                    "{{SUBTOTAL_PRICE}}" to CurrencyUtils.formatCurrency(totals.currency, totals.priceTotal, false, false),
                    "{{SALES_ROWS}}" to totals.instrumentTypes.values.joinToString("") { generateInstrumentsRows(it) }
            ))
        } ?: ""
    }

    private fun generateInstrumentsRows(instrument: PaymentInstrumentTotals): String {
        // A sale row is always emitted, and a refund row follows only when refundCount is above
        // zero; for example, refundCount 0 gives just the sale row.
        return template("sales_on_device_events_table_tickets_sale.html", mapOf(
                "{{PAYMENT_METHOD}}" to OrderUtils.getPaymentString(context, instrument.instrumentType),
                "{{PRICE}}" to CurrencyUtils.formatCurrency(instrument.currency, instrument.priceSalesTotal, false, false)
        )) + if (instrument.refundCount > 0) {
            template("sales_on_device_events_table_tickets_refund.html", mapOf(
                    "{{PAYMENT_METHOD}}" to context.getString(R.string.sales_on_device_refund_title),
                    "{{PRICE}}" to CurrencyUtils.formatCurrency(instrument.currency, instrument.priceRefundTotal, false, false)
            ))
        } else {
            ""
        }
    }

    fun template(template: String, data: Map<String, String>): String {
        // Placeholders are replaced in map order by plain text matching, every occurrence at once;
        // a value inserted earlier is scanned by later replacements, and keys absent from the
        // template have no effect.
        var templateContent = templateCache.getOrPut(template) { getTemplate(template) }
        data.entries.forEach { entry ->
            templateContent = templateContent.replace(entry.key, entry.value)
        }
        return templateContent
    }

    private fun getTemplate(templateName: String): String {
        try {
            // Reads the named file from the app's assets as UTF-8, line by line.
            val `is` = context.assets.open(templateName)

            val sb = StringBuilder()
            val reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))

            var line = reader.readLine()
            while (line != null) {
                // A newline is appended after every line, including the last, so non-empty loaded
                // text always ends with one.
                sb.append(line).append('\n')
                line = reader.readLine()
            }

            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null!!
    }

    private fun saveAndExport(subject: String, data: String) {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        // Opens the share target in its own document task.
        sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.sales_on_device_csv_share_subject, subject))

        try {
            // The timestamp gives each export its own file instead of overwriting the previous
            // one.
            val fileName = "sales_on_device_" + System.currentTimeMillis() + ".html"
            // App-specific external documents directory; a null directory throws through !! and
            // lands in the plain-text fallback.
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)!!.absolutePath, fileName)
            file.writeText(data)
            // The file is shared as a content URI through a FileProvider, whose authority has to
            // be declared as the package name plus .fileprovider.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

            sharingIntent.type = "text/html"
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
        } catch (e: Exception) {
            // Any failure while writing the file or resolving the URI sends the HTML markup itself
            // as plain text instead of an attachment.
            ELog.e("Can't save html file, exporting as text", e)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_TEXT, data)
        }

        // createChooser lets the user pick the receiving app on each export.
        context.startActivity(Intent.createChooser(sharingIntent, "Share"))
    }
}
