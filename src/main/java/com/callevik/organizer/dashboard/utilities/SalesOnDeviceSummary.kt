/*
 * Aggregates sales query rows into per-currency details, keyed by currency through getDetailKey
 * and created by newDetail, plus overall MainTotals. It also widens fromDate and toDate to span
 * every row, and an empty list leaves both dates null.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.organizer.database.SalesTotalsQueryResult
import java.util.Date

class SalesOnDeviceSummary(data: List<SalesTotalsQueryResult>) : SalesOnDeviceSummaryBase<String, CurrencyTotals>(), SalesOnDeviceSummaryBase.Summarizable {
    val currencies = details
    val totals = MainTotals()
    var fromDate: Date? = null
    var toDate: Date? = null

    init {
        data.forEach {
            summarize(it)
            totals.summarize(it)
            fromDate = min(fromDate, it.fromDate)
            toDate = max(toDate, it.toDate)
        }
    }

    /**
     * A null bound takes the row's date; otherwise the earlier date wins for min and the later
     * date wins for max.
     */
    private fun min(d1: Date?, d2: Date) = if (d1 == null || d2 < d1) d2 else d1
    private fun max(d1: Date?, d2: Date) = if (d1 == null || d2 > d1) d2 else d1

    override fun getDetailKey(sale: SalesTotalsQueryResult) = sale.currency

    override fun newDetail(sale: SalesTotalsQueryResult) = CurrencyTotals(sale.currency)
}
