package com.callevik.legacy.models.dashboard

import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.R
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Holds one event's sales series for a single grouping; sales must be sorted by date ascending for
 * fillEmpties to match entries.
 */
class EventSales @JvmOverloads constructor(grouping: Grouping, timeZoneId: String? = null) {

    @SerializedName("totals")
    var totals: EventSalesTotals? = null

    var grouping: Grouping = grouping

    /**
     * TODO Can we enforce non-null timezone?
     */
    @SerializedName("timezone")
    var timeZoneId: String? = timeZoneId

    @SerializedName("data")
    var sales: MutableList<EventSalesPeriod> = ArrayList()

    /**
     * Falls back to the device time zone when the server sent none.
     */
    val timeZone: TimeZone
        get() = TimeZone.getTimeZone(timeZoneId ?: TimeZone.getDefault().id)

    fun fillEmpties() {
        val defaultStartAndEndDates = grouping.getDefaultStartAndEndDates(timeZone)
        fillEmpties(defaultStartAndEndDates[0], defaultStartAndEndDates[1])
    }

    /**
     * This function ensures that populated EventSalesPeriod objects exist for each chartable interval in the set [startDate - endDate]
     * (based on this.grouping). It essentially finds 'holes' in this list of an event's data, and plugs them with blank sales objects.
     *
     * @param startDate Date to go back to. Moved back to the first sale if it is later than that.
     * @param endDate   Date to go forward to.
     */
    fun fillEmpties(startDate: Date, endDate: Date) {
        val list: MutableList<EventSalesPeriod> = ArrayList()
        val cal: Calendar = Calendar.getInstance(timeZone, Locale.getDefault())
        var datesWithDataPositionPointer = 0
        cal.time = startDate
        // If the first sale is earlier than startDate, the walk starts at that sale so no data
        // point is skipped.
        if (sales.isNotEmpty() && cal.time.compareTo(sales[0].date) > 0) {
            ELog.i("server data starts too early")
            cal.time = sales[0].date
        }
        val endCal: Calendar = Calendar.getInstance(timeZone, Locale.getDefault())
        endCal.time = endDate

        // Keep advancing the start calendar until it reached the "end calendar".
        while (cal.compareTo(endCal) <= 0) {
            val nextDataPoint: Date? = if (datesWithDataPositionPointer < sales.size) {
                sales[datesWithDataPositionPointer].date
            } else {
                null
            }
            // Only an exact Date match consumes a sale; any sale not on the grouping's interval
            // boundaries is never consumed.
            if (nextDataPoint != null && cal.time.compareTo(nextDataPoint) == 0) {
                list.add(sales[datesWithDataPositionPointer])
                datesWithDataPositionPointer++
            } else {
                list.add(EventSalesPeriod(cal.time))
            }

            /**
             * !! WARNING !! WARNING !! WARNING !! WARNING
             *
             * The fact that we advance the main calendar pointer based on the event sales 'grouping' types is not ideal. This
             * probably does not belong here but is more suited to being server driven.
             *
             * The grouping is based more on 'how we colloquially describe the duration of the event', that it lasts for hours
             * vs days or weeks, and not specifically based on the time periods to represent the data chunks faithfully. In
             * most cases it makes sense and our downstream result has the same value; however it does not apply to Weekly
             * so we treat that case specifically.
             *
             * !! WARNING !! WARNING !! WARNING !! WARNING
             */
            when (grouping) {
                Grouping.HOURLY -> cal.add(Calendar.HOUR, 1)
                Grouping.DAILY -> cal.add(Calendar.DATE, 1)
                Grouping.WEEKLY -> {
                    cal.add(Calendar.WEEK_OF_YEAR, 1)
                    // Week steps can cross a daylight saving change; snapping back to midnight
                    // keeps later entries aligned with server dates.
                    adjustForDaylightChanges(cal!!)
                }
                Grouping.MONTHLY -> {
                    cal.add(Calendar.MONTH, 1)
                    adjustForDaylightChanges(cal!!)
                }
                else -> {
                    // MINUTE has no step size here, so the walk stops after the first entry.
                    ELog.e("fillEmpties cannot read grouping", Exception())
                    break
                }
            }
        }
        // Leftover entries mean some sales were dropped from the filled list.
        if (datesWithDataPositionPointer < sales.size) {
            // Could get into this state with mis-dated data from server
            val description = "Didn't consume all sales data! (date pointer is  " + datesWithDataPositionPointer + " and sales size is " + sales.size + ")"
            ELog.e(description, Exception())
        }
        if (grouping == Grouping.WEEKLY) {
            formatWeeklyData(list)
        }
        // Replaces the server list, so any unmatched sales are discarded.
        sales = list
    }

    /**
     * Adds two hours and then resets the hour of day to midnight, so that a one-hour
     * daylight saving shift doesn't move the start of the interval into the previous day.
     */
    private fun adjustForDaylightChanges(cal: Calendar) {
        // Adding two hours first means a time of 23:00 (from a spring or fall shift) rolls to the
        // next day before snapping to midnight, instead of snapping back to 00:00 of the previous
        // day.
        cal.add(Calendar.HOUR_OF_DAY, 2)
        cal.set(Calendar.HOUR_OF_DAY, 0)
    }

    fun fillWithRandomData() {
        fillEmpties()
        var i = 0
        val countWanted = grouping.countWanted
        // Assumes fillEmpties produced at least countWanted entries; a shorter list throws
        // IndexOutOfBoundsException.
        while (i < countWanted) {
            val gross = sales[i].totals
            if (gross != null) {
                // Deterministic values, e.g. i = 1 gives |sin 1| * 1000, about 841.
                gross.gross = BigDecimal(Math.abs(Math.sin(i.toDouble())) * 1000)
                gross.quantity = Math.round(1000.0 * Math.abs(Math.sin(i.toDouble()))).toInt()
            }
            i++
        }
    }

    /**
     * Fits our weekly data into 7-day units indexed from Sunday.
     */
    fun formatWeeklyData(tempList: List<EventSalesPeriod>) {
        val cal = Calendar.getInstance(timeZone, Locale.getDefault())
        cal.time = Date()
        // The check uses today's weekday, not each entry's; when today isn't Sunday every date
        // shifts back one week.
        if (cal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
            for (i in tempList.indices) {
                val ess = tempList[i]
                cal.time = ess.date
                cal.add(Calendar.DATE, -7)
                ess.date = cal.time
            }
        }
    }

    /**
     * The Grouping enum encodes our hours/days/weeks/months choice.
     */
    enum class Grouping(
        var countWanted: Int,
        var analyticsString: String,
        var pickerCaption: Int,
        var dateFacet: String
    ) {
        HOURLY(24, "Hours", R.string.my_events_graph_group_hour, "hour"),
        DAILY(31, "Days", R.string.my_events_graph_group_day, "day"),
        WEEKLY(52, "Weeks", R.string.my_events_graph_group_week, "week"),
        MONTHLY(18, "Months", R.string.my_events_graph_group_month, "month"),
        MINUTE(120, "Minutes", R.string.my_events_graph_group_minute, "minute");

        /**
         * This deals with intervals and start and end dates.
         *
         * Sets defaults of up to 18 months, 31 days, 52 weeks, 24 hours.
         *
         * @param timezone time zone of the calendar. It begins the calendar with 'now' and goes back
         * from there, so the dates never lie in the future.
         * @return the start date followed by the end date
         */
        fun getDefaultStartAndEndDates(timezone: TimeZone): Array<Date> {
            // Minutes, seconds and milliseconds are cleared so generated dates can equal server
            // bucket dates exactly.
            val cal: Calendar = Calendar.getInstance(timezone, Locale.getDefault())
            val end: Date
            val start: Date
            cal.time = Date()
            cal.clear(Calendar.MINUTE)
            cal.clear(Calendar.SECOND)
            cal.clear(Calendar.MILLISECOND)

            when (this) {
                HOURLY -> {
                    end = cal.time
                    // go back in time by one hour less than total
                    cal.add(Calendar.HOUR, 1 - countWanted)
                    start = cal.time
                }
                WEEKLY -> {
                    cal.firstDayOfWeek = Calendar.SUNDAY
                    if (cal[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
                        // Moves into next week before setting Sunday, so the end is the coming
                        // Sunday rather than the past one.
                        cal.add(Calendar.DATE, 7)
                    }
                    cal[Calendar.DAY_OF_WEEK] = Calendar.SUNDAY
                    cal[Calendar.HOUR_OF_DAY] = 0
                    end = cal.time
                    // go back in time by one week less than total
                    cal.add(Calendar.WEEK_OF_YEAR, 1 - countWanted)
                    start = cal.time
                }
                DAILY -> {
                    cal[Calendar.HOUR_OF_DAY] = 0
                    end = cal.time
                    // go back in time by one day less than total
                    cal.add(Calendar.DATE, 1 - countWanted)
                    start = cal.time
                }
                MONTHLY -> {
                    // start from the first day of the month so that subtracting months
                    // never lands on a day the month doesn't have
                    cal[Calendar.DAY_OF_MONTH] = 1
                    cal[Calendar.HOUR_OF_DAY] = 0
                    end = cal.time
                    cal.add(Calendar.MONTH, 1 - countWanted)
                    start = cal.time
                }
                else -> {
                    // MINUTE has no default range, so fillEmpties() throws for it.
                    throw IllegalArgumentException("Can't handle grouping $this")
                }
            }
            return arrayOf(start, end)
        }
    }
}
