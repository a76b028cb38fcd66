/*
 * Extension helpers that read Calendar fields to compare days, convert to LocalDateTime, give
 * capitalized locale names or numeric strings, floor the minute and format single date pieces.
 * floorToRoundedMinute changes the receiver in place and returns it. getDateFormatPart maps a
 * DateFormatPart to a SimpleDateFormat pattern using the locale's 24-hour setting and
 * isInCurrentYear.
 */
package com.callevik.android.language.core.time

import com.callevik.android.language.core.text.capitalize
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Rebuilds both sides from year, month and day alone, so 09:00 and 23:30 on one date give PRESENT;
 * an earlier receiver gives PAST.
 */
fun Calendar.compareDateOnly(other: Calendar): CompareDates {
    val d1 =
        GregorianCalendar(this.get(Calendar.YEAR), this.get(Calendar.MONTH), this.get(Calendar.DAY_OF_MONTH))
    val d2 =
        GregorianCalendar(other.get(Calendar.YEAR), other.get(Calendar.MONTH), other.get(Calendar.DAY_OF_MONTH))
    return when {
        d1 < d2 -> CompareDates.PAST
        d1.compareTo(d2) == 0 -> CompareDates.PRESENT
        else -> CompareDates.FUTURE
    }
}

/**
 * Calendar months count from zero, hence the +1; milliseconds and the time zone are dropped.
 */
fun Calendar.toLocalDateTime(): LocalDateTime = LocalDateTime.of(
    this.get(Calendar.YEAR),
    this.get(Calendar.MONTH) + 1,
    this.get(Calendar.DAY_OF_MONTH),
    this.get(Calendar.HOUR_OF_DAY),
    this.get(Calendar.MINUTE),
    this.get(Calendar.SECOND)
)

fun Calendar.getLongDayName(locale: Locale = Locale.getDefault()) = this.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, locale)
    .capitalize(locale)

fun Calendar.getShortDayName(locale: Locale = Locale.getDefault()) = this.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, locale)
    .capitalize(locale)

fun Calendar.getLongMonthName(locale: Locale = Locale.getDefault()) = this.getDisplayName(Calendar.MONTH, Calendar.LONG, locale)
    .capitalize(locale)

fun Calendar.getShortMonthName(locale: Locale = Locale.getDefault()) = this.getDisplayName(Calendar.MONTH, Calendar.SHORT, locale)
    .capitalize(locale)

fun Calendar.getDayNumber() = this.get(Calendar.DAY_OF_MONTH).toString()

fun Calendar.getYear() = this.get(Calendar.YEAR).toString()

/**
 * Clamps the factor to 1–59 so zero cannot divide, then floors by integer division: minute 47 with
 * factor 5 gives 45.
 */
fun Calendar.floorToRoundedMinute(minutesFactor: Int = 5): Calendar {
    val minute = this.get(Calendar.MINUTE)
    val sanitizedMinuteFactor = minutesFactor.coerceIn(1, 59)
    this.set(Calendar.MINUTE, ((minute / sanitizedMinuteFactor) * sanitizedMinuteFactor))
    return this
}

fun Calendar.getDateFormatPart(
    dateFormatPart: DateFormatPart,
    locale: Locale = Locale.getDefault()
): String {
    val dateFormat = when (dateFormatPart) {
        DateFormatPart.DATE -> "d"
        DateFormatPart.MONTH -> "MMM"
        DateFormatPart.MONTH_DATE -> "MMM d"
        DateFormatPart.WEEK -> "w"
        // "kk" counts hours 1–24, so midnight prints as 24:mm; other locales use 12-hour "h".
        DateFormatPart.TIME -> if (locale.is24HrsFormat()) "kk:mm" else "h:mm"
        DateFormatPart.TIME_WITH_AMPM -> if (locale.is24HrsFormat()) "kk:mm" else "h:mm a"
        DateFormatPart.AMPM -> if (locale.is24HrsFormat()) "" else "a"
        DateFormatPart.HOUR -> if (locale.is24HrsFormat()) "kk:00" else "h a"

        // dynamically add year to date if it's not this year
        DateFormatPart.MAYBE_YEAR -> if (isInCurrentYear()) "" else "yyyy"
    }
    // Uses the calendar's zone so the text matches its fields; an empty pattern gives an empty
    // string.
    return SimpleDateFormat(dateFormat, locale).apply {
        timeZone = this@getDateFormatPart.timeZone
    }.format(time)
}

/**
 * Reads today's year in the system default zone, not the calendar's.
 */
fun Calendar.isInCurrentYear() = get(Calendar.YEAR) == LocalDate.now().year

/**
 * Whether this date falls in the current year, both read in [timeZone] (so an instant near New Year
 * counts in the year that the time zone shows).
 */
fun Date.isInCurrentYear(timeZone: TimeZone): Boolean {
    // A new instance holds the current time, so YEAR is read before time is overwritten.
    val calendar = Calendar.getInstance(timeZone)
    val currentYear = calendar.get(Calendar.YEAR)
    calendar.time = this
    return calendar.get(Calendar.YEAR) == currentYear
}
