/*
 * Sales total for one currency within a payment instrument's totals. It has no detail level
 * beneath it, so both detail hooks return null.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.organizer.database.SalesTotalsQueryResult

import java.math.BigDecimal

class MainCurrencyTotals(
        val currency: String
) : SalesOnDeviceSummaryBase<Nothing?, Nothing>(), SalesOnDeviceSummaryBase.Summarizable {

    val priceSalesTotal: BigDecimal
        get() = BigDecimal.valueOf(this.salesTotal)

    override fun getDetailKey(sale: SalesTotalsQueryResult): Nothing? = null

    override fun newDetail(sale: SalesTotalsQueryResult): Nothing? = null

}
