/*
 * Turns dates and times into display strings built from java.time patterns. For a date,
 * getDateFormat picks a short pattern or one with the year. For a time, a 24-hour or AM/PM pattern
 * chosen by the config is joined with a zone name. In both cases getFormatter can re-zone the
 * formatter to the device default, and dots are stripped from the result.
 */
package com.callevik.android.ui.time

import java.time.LocalDate
import java.time.Year
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class EBDateTimeFormatter(
    private val config: DateTimeFormatterConfig
) {
    /**
     * Custom format date. Please consider using a predefined date style for consistency
     */
    fun formatDate(dateTime: ZonedDateTime, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern).format(dateTime)

    fun formatDate(dateTime: ZonedDateTime, dateTimeStyle: DateTimeStyle): String {
        val dateFormatter =
            getFormatter(getDateFormat(dateTime, dateTimeStyle), dateTimeStyle.userTimezone)
        return cleanStringDate(dateFormatter.format(dateTime))
    }

    fun formatDate(date: LocalDate, dateTimeStyle: DateTimeStyle): String {
        val dateFormatter =
            getFormatter(getDateFormat(date, dateTimeStyle), dateTimeStyle.userTimezone)
        return cleanStringDate(dateFormatter.format(date))
    }

    private fun getDateFormat(dateTime: ZonedDateTime, dateTimeStyle: DateTimeStyle) =
        getDateFormat(dateTime.year, dateTimeStyle)

    private fun getDateFormat(date: LocalDate, dateTimeStyle: DateTimeStyle) =
        getDateFormat(date.year, dateTimeStyle)

    /**
     * Compares against Year.now() from the system clock, so a year equal to the current one drops
     * the year only while hideCurrentYear is true.
     */
    private fun getDateFormat(year: Int, dateTimeStyle: DateTimeStyle): String {
        val currentYear = Year.now().value
        return if (year == currentYear && dateTimeStyle.hideCurrentYear) {
            DATE
        } else {
            DATE_YEAR
        }
    }

    /**
     * Time and zone are formatted separately and joined with a no-break space. After cleaning, a
     * day-period marker such as "p. m." becomes "pm", and uppercasing turns it into "PM".
     */
    fun formatTime(dateTime: ZonedDateTime, dateTimeStyle: DateTimeStyle): String {
        val timeFormatter = getFormatter(timeFormatPattern(), dateTimeStyle.userTimezone)
        val timezoneFormatter = getFormatter(TIMEZONE, dateTimeStyle.userTimezone)
        return cleanStringTime(
            "${timeFormatter.format(dateTime)}$BLANK_CHAR${
                timezoneFormatter.format(
                    dateTime
                )
            }"
        ).uppercase()
    }

    /**
     * With userTimezone set, withZone makes a ZonedDateTime print in the device's zone instead of
     * its own zone. Otherwise the value's own zone is used.
     */
    private fun getFormatter(patternFormat: String, userTimezone: Boolean): DateTimeFormatter {
        val formatter = DateTimeFormatter.ofPattern(patternFormat)
        return if (userTimezone) {
            formatter.withZone(ZoneId.systemDefault())
        } else {
            formatter
        }
    }

    private fun timeFormatPattern(): String = if (config.is24HsFormatEnabled()) {
        TIME_24HS
    } else {
        TIME_AM_PM
    }

    /**
     * Strips every dot, so abbreviated day or month names that end in a period lose it.
     */
    private fun cleanStringDate(value: String) = value.replace(".", "")
    private fun cleanStringTime(value: String) = value.replace(". ", "").replace(".", "")
}
