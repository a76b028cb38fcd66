/*
 * A sales period's date and totals; totals default to a zeroed instance, so a blank period needs
 * only its date.
 */
package com.callevik.legacy.models.dashboard

import com.google.gson.annotations.SerializedName
import java.util.Date

class EventSalesPeriod @JvmOverloads constructor(
    @SerializedName("date")
    var date: Date,

    @SerializedName("totals")
    var totals: EventSalesTotals? = EventSalesTotals()
)
