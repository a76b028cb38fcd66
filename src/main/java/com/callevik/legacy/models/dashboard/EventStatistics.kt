package com.callevik.legacy.models.dashboard

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable

/**
 * Keeps one EventSales per grouping; the setters fill gaps as data arrives.
 */
class EventStatistics : GsonParcelable() {

    private var eventId: String? = null
    private var daily: EventSales? = null
    private var hourly: EventSales? = null
    private var weekly: EventSales? = null
    private var monthly: EventSales? = null

    fun getEventId(): String? = eventId

    fun setEventId(eventId: String?) {
        this.eventId = eventId
    }

    fun getDaily(): EventSales? = daily

    /**
     * The purpose of this method is to handle client-side 'population',
     * i.e. how it plugs the "holes" in the data - missing values for time periods where nothing happened
     */
    fun setDaily(daily: EventSales?) {
        // Grouping is forced to match the slot before filling, whatever grouping the deserialized
        // object carried.
        daily?.let {
            it.grouping = EventSales.Grouping.DAILY
            // Filling runs once per set; calling the setter again with the same object refills an
            // already-filled list.
            it.fillEmpties()
        }
        this.daily = daily
    }

    fun getHourly(): EventSales? = hourly

    fun setHourly(hourly: EventSales?) {
        hourly?.let {
            it.grouping = EventSales.Grouping.HOURLY
            it.fillEmpties()
        }
        this.hourly = hourly
    }

    fun getWeekly(): EventSales? = weekly

    fun setWeekly(weekly: EventSales?) {
        weekly?.let {
            it.grouping = EventSales.Grouping.WEEKLY
            it.fillEmpties()
        }
        this.weekly = weekly
    }

    fun getMonthly(): EventSales? = monthly

    fun setMonthly(monthly: EventSales?) {
        monthly?.let {
            it.grouping = EventSales.Grouping.MONTHLY
            it.fillEmpties()
        }
        this.monthly = monthly
    }

    /**
     * Get an EventSale based on a grouping; not yet tested for Minute.
     */
    fun getEventSales(grouping: EventSales.Grouping): EventSales? = when (grouping) {
        EventSales.Grouping.HOURLY -> hourly
        EventSales.Grouping.DAILY -> daily
        EventSales.Grouping.WEEKLY -> weekly
        // MINUTE has no slot of its own, so there is no minute series.
        EventSales.Grouping.MINUTE -> null
        EventSales.Grouping.MONTHLY -> monthly
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(EventStatistics::class.java)
    }
}
