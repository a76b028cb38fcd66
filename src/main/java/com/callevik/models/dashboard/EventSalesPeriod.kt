package com.callevik.models.dashboard

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Used by EventSales: the totals of a single period, starting at the given date.
 */
class EventSalesPeriod {
    /**
     * Null when the server omits totals; periods created for gaps always have zero-valued totals.
     */
    @SerializedName("totals") var totals: EventSalesTotals?
    @SerializedName("date") var date: Date?

    constructor(date: Date) {
        // Gap periods get zeroed totals so charts can draw them without null checks.
        totals = EventSalesTotals()
        this.date = date
    }

    constructor(date: Date, totals: EventSalesTotals?) {
        this.totals = totals
        this.date = date
    }
}
