/*
 * Sales, refund and net amounts for one payment instrument and one currency, with no detail level
 * beneath them.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.legacy.models.sell.PaymentInstrument
import com.callevik.organizer.database.SalesTotalsQueryResult

import java.math.BigDecimal

class PaymentInstrumentTotals(
        val instrumentType: PaymentInstrument.Type,
        val currency: String
) : SalesOnDeviceSummaryBase<Nothing?, Nothing>(), SalesOnDeviceSummaryBase.Summarizable {

    val priceTotal: BigDecimal
        get() = BigDecimal.valueOf(this.salesTotal - this.refundTotal)

    val priceSalesTotal: BigDecimal
        get() = BigDecimal.valueOf(this.salesTotal)

    /**
     * Refunds are negated, so a refund total of 20 is returned as -20.
     */
    val priceRefundTotal: BigDecimal
        get() = BigDecimal.valueOf(-this.refundTotal)

    override fun getDetailKey(sale: SalesTotalsQueryResult): Nothing? = null

    override fun newDetail(sale: SalesTotalsQueryResult): Nothing? = null

}
