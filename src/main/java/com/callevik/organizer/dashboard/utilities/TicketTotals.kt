/*
 * Totals for one ticket class and currency, split into per-instrument-type details, and usable
 * itself as a detail of a larger summary.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.database.SalesTotalsQueryResult
import java.math.BigDecimal

class TicketTotals(val ticketClassId: String, val currency: String) : SalesOnDeviceSummaryBase<PaymentInstrument.Type, PaymentInstrumentTotals>(), SalesOnDeviceSummaryBase.Summarizable {
    /**
     * Same map object as details, exposed read-only, so it grows as rows are summarized.
     */
    val instrumentTypes: Map<PaymentInstrument.Type, PaymentInstrumentTotals> = details
    var expanded = false
    /**
     * Net of sales minus refunds, for example 120.0 sales and 20.0 refunds gives 100.0.
     */
    val priceTotal: BigDecimal get() = BigDecimal.valueOf(salesTotal - refundTotal)
    override fun getDetailKey(sale: SalesTotalsQueryResult) = sale.instrumentType

    override fun newDetail(sale: SalesTotalsQueryResult) = PaymentInstrumentTotals(
        sale.instrumentType,
        sale.currency,
    )
}
