package com.callevik.models.dashboard

import com.callevik.legacy.common.logs.ELog
import com.callevik.models.R
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Sales data of an event, split into periods of the chosen grouping.
 */
class EventSales(
        var grouping: Grouping,
        @SerializedName("timezone") var timeZoneId: String? = null) {

    constructor(grouping: Grouping): this(grouping, null)

    @SerializedName("totals") var totals: EventSalesTotals? = null
    @SerializedName("data") var sales: List<EventSalesPeriod> = ArrayList()
    /**
     * Falls back to the device's default zone when the server sent no timezone id.
     */
    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(timeZoneId ?: TimeZone.getDefault().id)

    /**
     * countWanted is how many periods of this grouping the default date range covers.
     */
    enum class Grouping(var countWanted: Int,
                        var analyticsString: String,
                        var pickerCaption: Int,
                        var dateFacet: String) {
        HOURLY(24, "Hours", R.string.my_events_graph_group_hour, "hour"),
        DAILY(31, "Days", R.string.my_events_graph_group_day, "day"),
        WEEKLY(52, "Weeks", R.string.my_events_graph_group_week, "week"),
        MONTHLY(18, "Months", R.string.my_events_graph_group_month, "month"),
        MINUTE(120, "Minutes", R.string.my_events_graph_group_minute, "minute");

        /**
         * @param timezone the timezone associated with the event in which this data is being used
         * Returns an array of 2 dates representing start/end points in time for a given grouping,
         * the start date first, then the end date.
         */
        fun getDefaultStartAndEndDates(timezone: TimeZone): Array<Date> {
            // Only hours and smaller are cleared, so HOURLY keeps the current hour; the other
            // cases reset the hour themselves.
            val cal = Calendar.getInstance(timezone, Locale.getDefault())
            val startDate: Date
            val endDate: Date
            cal.time = Date()
            cal.clear(Calendar.MINUTE)
            cal.clear(Calendar.SECOND)
            cal.clear(Calendar.MILLISECOND)

            when (this) {
                // These are all similar, just tweaking the cal start/end points
                HOURLY -> {
                    endDate = cal.time
                    // The end period is counted too, so 24 hours back means stepping 23: e.g.
                    // 14:00 ending gives a 15:00 start the day before.
                    cal.add(Calendar.HOUR, 1 - countWanted)
                    startDate = cal.time
                }
                WEEKLY -> {
                    // Moves forward to the coming Sunday so the current, unfinished week is
                    // included; a Sunday stays as it is.
                    cal.firstDayOfWeek = Calendar.SUNDAY
                    if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                        cal.add(Calendar.DATE, 7)
                    }
                    cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    endDate = cal.time
                    cal.add(Calendar.WEEK_OF_YEAR, 1 - countWanted)
                    startDate = cal.time
                }
                DAILY -> {
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    endDate = cal.time
                    cal.add(Calendar.DATE, 1 - countWanted)
                    startDate = cal.time
                }
                MONTHLY -> {
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    cal.set(Calendar.HOUR_OF_DAY, 0)
                    endDate = cal.time
                    cal.add(Calendar.MONTH, 1 - countWanted)
                    startDate = cal.time
                }
                else -> {
                    throw IllegalArgumentException("Can't handle grouping ${this}")
                }
            }
            return arrayOf(startDate, endDate)
        }
    }

    /**
     * Creates a list of full dates for the requested grouping given the grouping's defaults
     */
    fun fillEmpties() {
        val defaultDates = grouping.getDefaultStartAndEndDates(timeZone)
        fillEmpties(defaultDates[0], defaultDates[1])
    }

    /**
     * Creates a list of periods for the requested grouping over a requested time period
     * @param startDate the start of the period for which data is desired
     * @param endDate the end of the period for which data is desired
     */
    fun fillEmpties(startDate: Date, endDate: Date) {
        val tempList = mutableListOf<EventSalesPeriod>()
        var dateCursor: Date?
        val cal = Calendar.getInstance(timeZone, Locale.getDefault())
        cal.time = startDate

        var j = 0
        // If the server's first period is earlier than the requested start, filling begins there
        // so no server data is dropped.
        if(sales.isNotEmpty() && cal.time > sales[0].date!!) {
            ELog.i("server data starts too early")
            cal.time = sales[0].date
        }

        val finalCal = Calendar.getInstance(timeZone, Locale.getDefault())
        finalCal.time = endDate
        // Inclusive end: the period starting exactly at endDate is also produced.
        while (cal <= finalCal) {
            // have to look at cal.time as more data may have been requested than the server has
            dateCursor = if (j < sales.size) sales[j].date else null
            // Server periods are matched in order by exact start time; a server date that never
            // lines up with a step is never consumed and is reported below.
            if (dateCursor !== null && cal.time.compareTo(dateCursor) == 0) {
                tempList += sales[j++]
            } else {
                tempList += EventSalesPeriod(cal.time)
            }
            when (grouping) {
                Grouping.HOURLY -> {
                    cal.add(Calendar.HOUR, 1)
                }
                Grouping.DAILY -> {
                    cal.add(Calendar.DAY_OF_MONTH, 1)
                }
                Grouping.WEEKLY -> {
                    cal.add(Calendar.WEEK_OF_YEAR, 1)
                    // Adding whole weeks or months across a daylight saving change can leave the
                    // time at 23:00 or 01:00, which would stop matching server dates.
                    adjustForDaylightChanges(cal)
                }
                Grouping.MONTHLY -> {
                    cal.add(Calendar.MONTH, 1)
                    adjustForDaylightChanges(cal)
                }
                else -> {
                    ELog.e("fillEmpties cannot read grouping", Exception())
                    break
                }
            }
        }
        // Leftover entries mean server dates fell outside or between the generated steps.
        if (j < sales.size) {
            ELog.e("Didn't consume all sales data! (date pointer is  " + j + " and sales size is " + sales.size + ")", Exception())
        }
        if (grouping == Grouping.WEEKLY) {
            formatWeeklyData(tempList)
        }
        // Replaces the server list with one period per step; matched periods keep their server
        // totals.
        sales = tempList
    }

    /**
     * Moves the time back to midnight when a daylight saving change has shifted it by an hour.
     */
    private fun adjustForDaylightChanges(cal: Calendar) {
        // Going forward two hours first keeps a 23:00 time on its intended day before midnight is
        // set; 01:00 and 00:00 stay on the same day.
        cal.add(Calendar.HOUR_OF_DAY, 2)
        cal.set(Calendar.HOUR_OF_DAY, 0)
    }

    /**
     * Fills the periods with sample data taken from a sine curve
     */
    fun fillWithRandomData() {
        fillEmpties()
        val size = grouping.countWanted
        // Assumes fillEmpties produced at least countWanted periods; a shorter list fails here.
        if (size > 0) {
            for (i in 0 until size) {
                sales[i].totals?.apply {
                    // Sine values give a repeatable curve between 0 and 1000 rather than random
                    // numbers.
                    gross = BigDecimal(Math.abs(Math.sin(i.toDouble())) * 1000)
                    quantity = Math.round(1000 * Math.abs(Math.sin(i.toDouble()))).toInt()
                }
            }
        }
    }

    /**
     * Weekly data displays a 1 week lag, so we need a custom data filler/parser.
     * @param tempList the periods whose dates are shifted back by one week
     */
    fun formatWeeklyData(tempList: List<EventSalesPeriod>) {
        var i = 0
        val cal: Calendar = Calendar.getInstance(timeZone, Locale.getDefault())
        cal.time = Date()
        var tempDate: Date?
        if (cal.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            // this week hasn't ended, so we're waiting for it to count as a
            // point in time
            val len: Int = tempList.size - 1
            while (i <= len) {
                // EventSalesPeriod is used to associate Date with data
                tempList[i].date.let { tempDate = it }
                cal.time = tempDate
                cal.add(Calendar.DATE, -7)
                tempList[i].date = cal.time
                i++
            }
        }
    }
}
