/*
 * Sums sales and refund rows into counts and money totals, and hands each row on to a detail
 * object kept per key in one map. Subclasses choose the key and build the detail. summarize
 * updates the totals first, then finds or creates the detail through detailForKey and lets it
 * summarize the same row, so rows sharing a key add up in one object.
 */
package com.callevik.organizer.dashboard.utilities

import com.callevik.organizer.database.SalesOnDevice
import com.callevik.organizer.database.SalesTotalsQueryResult

abstract class SalesOnDeviceSummaryBase<K, E : SalesOnDeviceSummaryBase.Summarizable> {
    interface Summarizable {
        fun summarize(sale: SalesTotalsQueryResult)
    }

    var salesCount = 0
    var refundCount = 0
    var salesTotal = 0.0
    var refundTotal = 0.0

    protected val details: MutableMap<K, E> = mutableMapOf()

    abstract fun getDetailKey(sale: SalesTotalsQueryResult): K
    abstract fun newDetail(sale: SalesTotalsQueryResult): E?

    open fun summarize(sale: SalesTotalsQueryResult) {
        // Rows of any other type change none of these counters but still reach their detail below.
        when (sale.type) {
            SalesOnDevice.Type.SALE -> {
                salesCount += sale.count
                salesTotal += sale.total
            }
            SalesOnDevice.Type.REFUND -> {
                refundCount += sale.count
                refundTotal += sale.total
            }
            else -> {}
        }

        val key = getDetailKey(sale)
        if (key != null) {
            detailForKey(key, sale)?.summarize(sale)
        }
    }

    // Returns the cached detail for the key, creating and storing a new one on first use.
    private fun detailForKey(key: K, sale: SalesTotalsQueryResult): E? {
        var result = details[key]
        if (result == null) {
            result = newDetail(sale)
            // A null detail is not stored, so newDetail is asked again the next time a row with
            // this key arrives.
            if (result != null) {
                details[key] = result
            } else {
                return null
            }
        }
        return result
    }

}
