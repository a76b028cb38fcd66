/*
 * Formats a Calendar as user-facing text by building a SimpleDateFormat through DateFormatUtils
 * and applying it to the calendar's time in the calendar's own time zone. The year is shown only
 * when forced or when the date is not in the current year.
 */
@file:JvmName("DateFormatUtilsKt")

package com.callevik.legacy.common.utilities

import com.callevik.android.language.core.time.is24HrsFormat
import com.callevik.android.language.core.time.isInCurrentYear
import java.util.Calendar
import java.util.Locale

private const val FORMAT_DATE_ONLY = "EEE, MMM d"

private const val FORMAT_DATE_YEAR = "EEE, MMM d, yyyy"

/**
 * 12h format.
 */
private const val FORMAT_TIME_12 = "h:mm a"

/**
 * 24h format.
 */
private const val FORMAT_TIME_24 = "kk:mm"

fun Calendar.formatDatetime(locale: Locale = Locale.getDefault(), forceShowYear: Boolean = false): String {

    val showYear = forceShowYear || !isInCurrentYear()

    // The locale argument only picks 12- or 24-hour time; getDateFormat localises the pattern
    // itself with the default locale.
    return DateFormatUtils.getDateFormat(
        showYear = showYear,
        showTime = true,
        show24 = locale.is24HrsFormat(),
        timeZone = timeZone
    ).format(time)
}

fun Calendar.formatDate(forceShowYear: Boolean = false): String {

    val showYear = forceShowYear || !isInCurrentYear()

    // show24 has no effect here because no time is added to the pattern.
    return DateFormatUtils.getDateFormat(
        showYear = showYear,
        showTime = false,
        show24 = false,
        timeZone = timeZone
    ).format(time)
}

fun Calendar.formatTime(locale: Locale = Locale.getDefault()): String = DateFormatUtils.getTimeFormat(
    show24 = locale.is24HrsFormat(),
    timeZone = timeZone
).format(time)
