/*
 * Extension functions that turn Dates, Calendars and millisecond counts into display strings, and
 * convert ISO 8601 strings to and from Dates through the legacy DateFormatUtils UTC formatter. The
 * Calendar formatters take the time zone from the receiving Calendar, so output follows that
 * calendar's zone rather than the device's. Where a Context is passed, it decides whether 24-hour
 * time is used. The year is shown only when it differs from DateFormatUtils.THIS_YEAR, unless the
 * caller forces it.
 */
package com.callevik.common.utilities

import android.content.Context
import android.text.format.DateFormat
import com.callevik.android.language.core.time.DateFormatPart
import com.callevik.legacy.common.utilities.DateFormatUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val FORMAT_TIME_12 = " h:mm h:mm a"
private const val FORMAT_TIME_24 = " h:mm kk:mm"
private const val FORMAT_DATE_ONLY = "EEE, MMM d"
private const val FORMAT_DATE_YEAR = "EEE, MMM d yyyy"

fun Date.toIso8601(): String {
    return DateFormatUtils.UTC_FORMAT.format(this)
}

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault(), locale: Locale = Locale.getDefault()): Calendar{
    // The new calendar gets the given zone and locale, then its time is set to the receiver date.
    return Calendar.getInstance(timeZone, locale).apply { this@toCalendar.also { time = it } }
}

@Throws(ParseException::class)
fun String.parseIso8601(): Date {
    return DateFormatUtils.UTC_FORMAT.parse(this)
}

fun Calendar.getDateFormatPart(context: Context, dateFormatPart: DateFormatPart): String {
    val format = when (dateFormatPart) {
        DateFormatPart.DATE -> "d"
        DateFormatPart.MONTH -> "MMM"
        DateFormatPart.MONTH_DATE -> "MMM d"
        DateFormatPart.WEEK -> "w"
        // For a current-year date, the pattern is empty, so this part formats to an empty string.
        DateFormatPart.MAYBE_YEAR -> if (get(Calendar.YEAR) == DateFormatUtils.THIS_YEAR) "" else "yyyy"
        DateFormatPart.TIME -> if (DateFormatUtils.is24HrsFormat(context)) "kk:mm" else "h:mm"
        DateFormatPart.TIME_WITH_AMPM -> if (DateFormatUtils.is24HrsFormat(context)) "kk:mm" else "h:mm a"
        DateFormatPart.AMPM -> if (DateFormatUtils.is24HrsFormat(context)) "" else "a"
        // With 14:37, 24-hour mode gives "14:00" and 12-hour mode gives "2 PM". The k pattern
        // counts hours from 1 to 24, so midnight shows as "24:00".
        DateFormatPart.HOUR -> if (DateFormatUtils.is24HrsFormat(context)) "kk:00" else "h a"
    }

    return SimpleDateFormat(format, Locale.getDefault())
        .apply {
            // Force the date to use the calendar's time zone, which may be different than the current device time zone
            timeZone = this@getDateFormatPart.timeZone
        }
        .format(time)
}

fun Calendar.formatDatetime(context: Context, forceShowYear: Boolean = false) : String {
    // The year is read in the calendar's own zone, so it matches the zone used for formatting.
    val showYear = if (forceShowYear) true else time.getYear(timeZone) != DateFormatUtils.THIS_YEAR
    return DateFormatUtils.getDateFormat(
        showYear = showYear,
        showTime = true,
        show24 = DateFormatUtils.is24HrsFormat(context),
        timeZone = timeZone
    ).format(time)
}

fun Calendar.formatDate(forceShowYear: Boolean = false) : String {
    val showYear = if (forceShowYear) true else time.getYear(timeZone) != DateFormatUtils.THIS_YEAR
    return DateFormatUtils.getDateFormat(
        showYear = showYear,
        showTime = false,
        show24 = false,
        timeZone = timeZone
    ).format(time)
}

fun Calendar.formatTime(context: Context) : String {
    return DateFormatUtils.getTimeFormat(
        show24 = DateFormatUtils.is24HrsFormat(context),
        timeZone = this.timeZone
    ).format(time)
}

/**
 * floors the minute to a multiple of [minutesFactor]
 */
fun Calendar.floorToRoundedMinute(minutesFactor: Int) : Calendar {
    // Integer division floors the minute: with minute 47 and factor 15, 47 / 15 = 3, and 3 * 15
    // gives 45. Seconds and milliseconds are left as they are. A factor of zero throws
    // ArithmeticException.
    val newRoundedMinute = (get(Calendar.MINUTE) / minutesFactor) * minutesFactor
    set(Calendar.MINUTE, newRoundedMinute)
    // The receiver is changed in place and returned, not copied.
    return this
}

fun Date.getYear(timeZone: TimeZone): Int {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    return calendar.get(Calendar.YEAR)
}

fun Calendar.dayOfWeekI18n() = DateFormat.format("EEEE", this).trimNotNul()

fun Long.formatTimeMillisAsMinuteSecond(): String {

    // With 125400 ms, this gives 125 s, then 2 minutes and "05", so the result is "2:05". Minutes
    // are neither padded nor wrapped at 60.
    val seconds = this / 1000
    val minutes  = seconds / 60
    val secsDiff = "%02d".format(seconds % 60)
    return "$minutes:$secsDiff"
}
