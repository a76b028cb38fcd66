package com.callevik.android.language.core.time

import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.temporal.ChronoField
import java.util.Locale

/**
 * Runs `Valid.formatTime` with options built by `block`.
 * Read `Valid.formatTime` documentation for more details.
 */
fun DateAndTime.Valid.formatTime(
    block: DateTimeFormattingOptionsBuilder.Time.() -> Unit
): String {
    // The options are built first and then passed to the overload that takes options, so both
    // overloads produce the same output.
    return formatTime(DateTimeFormattingOptionsBuilder.time(block))
}

/**
 * Formats the time as a string. Example: `"12:30"`.
 * The output's format will be chosen by the specified `options` and the locale.
 * @param options A data class that specifies how time should be formatted.
 * @return `""`, if this time doesn't contain the time part
 */
fun DateAndTime.Valid.formatTime(
    options: DateFormattingOptions.Time
): String {
    // A value with no time part gives an empty string, so callers can join the result without
    // checking.
    if (!hasTime) {
        return ""
    }
    // The minute alone decides "o'clock", so 14:00:30 still counts as on the hour.
    val isHourOClock = get(ChronoField.MINUTE_OF_HOUR) == 0
    val pattern = getTimeFormat(options, isHourOClock)
    // When onUserTimezone is set, the time is shown in the device's default zone. Otherwise it is
    // shown in the value's own zone.
    return if (options.onUserTimezone) {
        val formatter = DateTimeFormatter.ofPattern(pattern, options.locale)
        format(formatter, ZoneId.systemDefault())
    } else {
        val formatter = DateTimeFormatter.ofPattern(pattern, options.locale)
        format(formatter)
    }
}

private fun DateAndTime.Valid.getTimeFormat(
    options: DateFormattingOptions.Time,
    isHourOClock: Boolean
): String {
    val timeLocalizedFormat = getTimeLocalizedFormat(options.locale)
    // This never throws, because the lookup has a default for patterns it does not know.
    val timeFormat = TIME_FORMAT_LOOKUP.getValue(timeLocalizedFormat)
    return when {
        // Branch order matters. The o'clock-with-zone check must come before the plain o'clock
        // check, and both must come before withTimezone. A zone is only shown when the value has
        // one, even if showTimezone is set.
        options.abbreviatedOclock && options.showTimezone && isHourOClock && hasTimezone -> {
            timeFormat.oclockWithTimezone
        }

        options.abbreviatedOclock && isHourOClock -> {
            timeFormat.oclock
        }

        options.showTimezone && hasTimezone -> {
            timeFormat.withTimezone
        }

        else -> {
            timeFormat.time
        }
    }
}

private fun getTimeLocalizedFormat(locale: Locale): String {
    // A null date style asks for the time pattern only. The ?: "" turns a null result into a key
    // that falls through to the default format.
    return DateTimeFormatterBuilder.getLocalizedDateTimePattern(
        null,
        FormatStyle.FULL,
        IsoChronology.INSTANCE,
        locale
    ) ?: ""
}
