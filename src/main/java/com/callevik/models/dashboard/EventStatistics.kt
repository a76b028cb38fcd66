/*
 * Holds an event's sales in four groupings and normalises each one as it is assigned. Every setter
 * gives a non-null value the grouping that matches its slot and calls fillEmpties, which replaces
 * its period list, before storing it. getEventSales picks a slot by grouping.
 */
package com.callevik.models.dashboard

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable

class EventStatistics : GsonParcelable() {
    var eventId: String? = null
    var daily: EventSales? = null
        set(dailySales) {
            dailySales?.apply {
                grouping = EventSales.Grouping.DAILY
                fillEmpties()
            }
            field = dailySales
        }
    var hourly: EventSales? = null
        set(hourlySales) {
            hourlySales?.apply {
                grouping = EventSales.Grouping.HOURLY
                fillEmpties()
            }
            field = hourlySales
        }
    var weekly: EventSales? = null
        set(weeklySales) {
            weeklySales?.apply {
                grouping = EventSales.Grouping.WEEKLY
                fillEmpties()
            }
            field = weeklySales
        }
    var monthly: EventSales? = null
        set(monthlySales) {
            monthlySales?.apply {
                grouping = EventSales.Grouping.MONTHLY
                fillEmpties()
            }
            field = monthlySales
        }

    /**
     * @param grouping The type of data you want
     * @return the data the grouping represents
     * @return null if the grouping has no data of the given grouping
     */
    fun getEventSales(grouping: EventSales.Grouping): EventSales? {
        return when (grouping) {
            EventSales.Grouping.HOURLY -> hourly
            EventSales.Grouping.DAILY -> daily
            EventSales.Grouping.WEEKLY -> weekly
            EventSales.Grouping.MONTHLY -> monthly
            else -> null // no data is kept for other groupings
        }
    }

    companion object {
        /**
         * Android looks up this static field to rebuild the object from a Parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(EventStatistics::class.java)
    }
}
