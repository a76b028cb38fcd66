/*
 * Top of the main totals tree: its details are keyed by payment instrument type, and each detail
 * holds per-currency totals beneath it.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.database.SalesTotalsQueryResult

class MainTotals : SalesOnDeviceSummaryBase<PaymentInstrument.Type, MainPaymentInstrumentTotals>(), SalesOnDeviceSummaryBase.Summarizable {

    val instrumentTotals = this.details

    override fun getDetailKey(sale: SalesTotalsQueryResult): PaymentInstrument.Type = sale.instrumentType

    override fun newDetail(sale: SalesTotalsQueryResult): MainPaymentInstrumentTotals = MainPaymentInstrumentTotals(sale.instrumentType)

}
