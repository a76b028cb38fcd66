/*
 * Formats DateAndTime.Valid dates with patterns chosen from the locale's localized date pattern.
 * formatLongDate and formatShortDate build options through DateTimeFormattingOptionsBuilder and
 * hand them to formatDate, which picks a pattern from the FULL or SHORT localized pattern via
 * lookup tables and formats it, optionally in the device zone. Calendar.format uses one fixed
 * pattern.
 */
package com.callevik.android.language.core.time

import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale

private const val CHECKIN_DISPLAY_DATE_FORMAT = "EEE, d MMM yyyy 'at' hh:mmaa"

fun DateAndTime.Valid.formatLongDate(
    block: DateTimeFormattingOptionsBuilder.Date.Long.() -> Unit,
): String = formatDate(DateTimeFormattingOptionsBuilder.long(block))

fun DateAndTime.Valid.formatShortDate(
    block: DateTimeFormattingOptionsBuilder.Date.Short.() -> Unit,
): String = formatDate(DateTimeFormattingOptionsBuilder.short(block))

fun DateAndTime.Valid.formatDate(
    options: DateFormattingOptions.Date,
): String {
    // Returns an empty string when no date part is present.
    if (!hasDate) return ""

    val dateFormat = when (options) {
        is DateFormattingOptions.Date.Long -> getLongDateFormat(options)
        is DateFormattingOptions.Date.Short -> getShortDateFormat(options)
    }

    return if (options.onUserTimezone) {
        format(
            DateTimeFormatter.ofPattern(dateFormat, options.locale),
            ZoneId.systemDefault(),
        )
    } else {
        format(DateTimeFormatter.ofPattern(dateFormat, options.locale))
    }
}

/**
 * Without the year, the locale's short pattern is mapped through SHORT_DATE_FORMAT_LOOKUP;
 * getValue throws NoSuchElementException when it is missing.
 */
private fun getShortDateFormat(options: DateFormattingOptions.Date.Short): String =
    if (!options.showYear) SHORT_DATE_FORMAT_LOOKUP.getValue(
        getShortLocalizedPattern(options.locale)
    ) else getShortLocalizedPattern(options.locale)

private fun getLongDateFormat(options: DateFormattingOptions.Date.Long): String {
    val pattern = getLongLocalizedPattern(options.locale)
    val formatDefinition = LONG_DATE_FORMAT_LOOKUP.getValue(pattern)
    // Both flags select full, then year alone withYear, weekday alone withWeekday, neither short.
    return when {
        options.showYear && options.showWeekday -> formatDefinition.full
        options.showYear -> formatDefinition.withYear
        options.showWeekday -> formatDefinition.withWeekday
        else -> formatDefinition.short
    }
}

/**
 * A null time style asks for a date-only pattern.
 */
private fun getShortLocalizedPattern(locale: Locale): String =
    DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        FormatStyle.SHORT,
        null,
        IsoChronology.INSTANCE,
        locale,
    ) ?: ""

private fun getLongLocalizedPattern(locale: Locale): String =
    DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        FormatStyle.FULL,
        null,
        IsoChronology.INSTANCE,
        locale,
    ) ?: ""

/**
 * @return time and date with format example: Wed, 17 Feb 2021 at 01:15PM
 * */
fun Calendar.format(): String {
    // Uses the default locale and zone, not the calendar's zone.
    return SimpleDateFormat(CHECKIN_DISPLAY_DATE_FORMAT).format(time)
}
