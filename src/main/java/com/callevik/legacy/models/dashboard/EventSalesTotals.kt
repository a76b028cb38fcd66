/*
 * Sales totals for one period, with every field starting at zero or empty, so a new instance
 * stands for no sales.
 */
package com.callevik.legacy.models.dashboard

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class EventSalesTotals {

    companion object {

        /**
         * Sets only the quantity; currency stays empty and net and gross stay zero.
         */
        @JvmStatic
        fun buildEventSalesTotalsWithQuantity(quantity: Int): EventSalesTotals {
            val eventSalesTotals = EventSalesTotals()
            eventSalesTotals.quantity = quantity
            return eventSalesTotals
        }
    }

    @SerializedName("quantity")
    var quantity: Int = 0

    @SerializedName("currency")
    var currency: String = ""

    @SerializedName("net")
    var net: BigDecimal = BigDecimal.ZERO

    @SerializedName("gross")
    var gross: BigDecimal = BigDecimal.ZERO
}
