package com.callevik.android.language.core.time

import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Locale

fun DateAndTime.Valid.formatDateTime(block: (DateTimeFormattingOptionsBuilder.DateAndTime) -> Unit): String =
    formatDateTime(DateTimeFormattingOptionsBuilder.dateAndTime(block))

/**
 * Date and time are formatted separately, then joined in the order the locale's full pattern
 * implies.
 */
fun DateAndTime.Valid.formatDateTime(options: DateFormattingOptions.DateAndTime): String {
    val date = formatDate(options = options.dateFormat)
    val time = formatTime(options = options.timeFormat)
    return if (date.isNotEmpty() && time.isNotEmpty()) {
        // getValue on a withDefault map never throws, so an unknown or empty pattern yields the
        // default order; trim drops stray edge spaces.
        DATE_TIME_FORMAT_LOOKUP.getValue(options.locale.getDateTimeFormat()).format(date, time).trim()
    } else {
        // If either part is empty no separator is used; if both are empty the result is an empty
        // string.
        date.ifEmpty { time }
    }
}

/**
 * Gets the full date + time format string for a given locale.
 *
 * @return The full date + time format, or an empty string if there is no match for the given
 * styles, locale, and default chronology.
 */
private fun Locale.getDateTimeFormat(): String =
    DateTimeFormatterBuilder
        .getLocalizedDateTimePattern(
            FormatStyle.FULL,
            FormatStyle.FULL,
            IsoChronology.INSTANCE,
            this
        ) ?: ""
