/*
 * Sales totals for one event in one currency, with a detail entry for each ticket class id found
 * on a sale.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.organizer.database.SalesTotalsQueryResult

import java.math.BigDecimal

class EventTotals(
        val eventId: String,
        val currency: String
) : SalesOnDeviceSummaryBase<String, TicketTotals>(), SalesOnDeviceSummaryBase.Summarizable {

    val ticketClasses = this.details

    /**
     * Net of refunds: sales of 120 and refunds of 20 give 100.
     */
    val priceTotal: BigDecimal
        get() = BigDecimal.valueOf(this.salesTotal - this.refundTotal)

    override fun getDetailKey(sale: SalesTotalsQueryResult): String = sale.ticketClassId

    override fun newDetail(sale: SalesTotalsQueryResult): TicketTotals = TicketTotals(sale.ticketClassId, sale.currency)

}
