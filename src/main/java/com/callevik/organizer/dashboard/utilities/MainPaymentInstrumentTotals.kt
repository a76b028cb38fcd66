/*
 * Totals for one payment instrument type, split into one MainCurrencyTotals entry per sale
 * currency, with the currency string as the detail key.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.database.SalesTotalsQueryResult

class MainPaymentInstrumentTotals(val instrumentType: PaymentInstrument.Type) : SalesOnDeviceSummaryBase<String, MainCurrencyTotals>(), SalesOnDeviceSummaryBase.Summarizable {

    val currencyTotals = this.details

    override fun getDetailKey(sale: SalesTotalsQueryResult): String = sale.currency

    override fun newDetail(sale: SalesTotalsQueryResult): MainCurrencyTotals = MainCurrencyTotals(sale.currency)

}
