/*
 * Holds one period's sales figures, read from the quantity, currency, net and gross keys; a new
 * instance starts at zero quantity and amounts with an empty currency.
 */
package com.callevik.models.dashboard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The data that each period has.
 */
class EventSalesTotals {
    companion object {
        @JvmStatic
        fun buildEventSalesTotalsWithQuantity(quantity: Int): EventSalesTotals {
            // Sets only the quantity, so currency stays empty and both amounts stay zero.
            val e = EventSalesTotals()
            e.quantity = quantity
            return e
        }
    }

    @SerializedName("quantity") var quantity = 0
    @SerializedName("currency") var currency = ""
    @SerializedName("net") var net: BigDecimal = BigDecimal.ZERO
    @SerializedName("gross") var gross: BigDecimal = BigDecimal.ZERO
}
