/*
 * Supplies the key and detail factory that SalesOnDeviceSummaryBase uses to group one currency's
 * sales by payment instrument type.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.database.SalesTotalsQueryResult

class CurrencyTicketTotals(val currency: String) :
    SalesOnDeviceSummaryBase<PaymentInstrument.Type, PaymentInstrumentTotals>(),
    SalesOnDeviceSummaryBase.Summarizable {

    /**
     * Values are PaymentInstrumentTotals keyed by instrument type.
     */
    val instrumentTypes = details

    override fun getDetailKey(sale: SalesTotalsQueryResult): PaymentInstrument.Type {
        return sale.instrumentType
    }

    override fun newDetail(sale: SalesTotalsQueryResult): PaymentInstrumentTotals {
        // Each detail is built from the sale's own instrument type and currency.
        return PaymentInstrumentTotals(sale.instrumentType, sale.currency)
    }
}
