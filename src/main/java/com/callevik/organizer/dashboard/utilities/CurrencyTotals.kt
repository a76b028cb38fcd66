/*
 * Groups one currency's sales by event ID through SalesOnDeviceSummaryBase and also feeds each
 * sale to a nested CurrencyTicketTotals, so one pass yields both breakdowns.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.organizer.database.SalesTotalsQueryResult
import java.math.BigDecimal

class CurrencyTotals(val currency: String) :
    SalesOnDeviceSummaryBase<String, EventTotals>(),
    SalesOnDeviceSummaryBase.Summarizable {

    val events = details
    val instrumentTotals = CurrencyTicketTotals(currency)
    val priceTotal: BigDecimal
        get() = (salesTotal - refundTotal).toBigDecimal()
    var expanded = false

    override fun summarize(sale: SalesTotalsQueryResult) {
        // Both summaries must see every sale, or one breakdown falls short.
        super.summarize(sale)
        instrumentTotals.summarize(sale)
    }

    override fun getDetailKey(sale: SalesTotalsQueryResult): String {
        return sale.eventId
    }

    override fun newDetail(sale: SalesTotalsQueryResult): EventTotals {
        return EventTotals(sale.eventId, sale.currency)
    }
}
