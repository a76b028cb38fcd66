/*
 * Mutable option builders hold a locale, a user-timezone flag and display flags for a date, a time
 * or a combined date and time. Each companion function creates a builder with default values, runs
 * the caller's block on it and wraps it in the matching DateFormattingOptions type. DateAndTime
 * builds its separate date and time builders from its own fields.
 */
package com.callevik.android.language.core.time

import java.util.Locale

sealed class DateTimeFormattingOptionsBuilder(
    var locale: Locale = Locale.getDefault(),
    var onUserTimezone: Boolean = false,
) {

    class Time(
        locale: Locale = Locale.getDefault(),
        onUserTimezone: Boolean = false,
        var abbreviatedOclock: Boolean = false,
        var showTimezone: Boolean = false,
    ) : DateTimeFormattingOptionsBuilder(locale, onUserTimezone)

    class DateAndTime(
        locale: Locale = Locale.getDefault(),
        onUserTimezone: Boolean = false,
        var format: DateFormat = DateFormat.LONG,
        var showWeekday: Boolean = false,
        var showYear: Boolean = false,
        var abbreviatedOclock: Boolean = false,
        var showTimezone: Boolean = false,
    ) : DateTimeFormattingOptionsBuilder(locale, onUserTimezone) {

        // locale and onUserTimezone here are the builder's current properties
        val dateFormat: Date by lazy {
            // Because of lazy, this is built once, on first read; later changes to format,
            // showYear, showWeekday, locale or onUserTimezone are not reflected.
            when (format) {
                // Short takes no weekday setting, so showWeekday is dropped on this branch; only
                // Long passes it on.
                DateFormat.SHORT -> Date.Short(this.locale, this.onUserTimezone, showYear)
                DateFormat.LONG -> Date.Long(this.locale, this.onUserTimezone, showYear, showWeekday)
            }
        }

        /**
         * Built once, on first read, from the same locale and timezone flag as the date builder,
         * whatever format is.
         */
        val timeFormat: Time by lazy {
            Time(this.locale, this.onUserTimezone, abbreviatedOclock, showTimezone)
        }
    }

    sealed class Date(
        locale: Locale = Locale.getDefault(),
        onUserTimezone: Boolean = false,
        var showYear: Boolean = false,
    ) : DateTimeFormattingOptionsBuilder(locale, onUserTimezone) {

        class Short(
            locale: Locale = Locale.getDefault(),
            onUserTimezone: Boolean = false,
            showYear: Boolean = false,
        ) : Date(locale, onUserTimezone, showYear)

        class Long(
            locale: Locale = Locale.getDefault(),
            onUserTimezone: Boolean = false,
            showYear: Boolean = false,
            var showWeekday: Boolean = false,
        ) : Date(locale, onUserTimezone, showYear)
    }

    companion object {

        /**
         * Here apply runs block on the new builder and then returns that builder, so the wrapper
         * gets every setting made in block. Any setting left out keeps its default; for example,
         * locale stays Locale.getDefault().
         */
        fun long(block: Date.Long.() -> Unit): DateFormattingOptions.Date =
            DateFormattingOptions.Date.Long(Date.Long().apply(block))

        fun short(block: Date.Short.() -> Unit): DateFormattingOptions.Date =
            DateFormattingOptions.Date.Short(Date.Short().apply(block))

        fun time(block: Time.() -> Unit): DateFormattingOptions.Time = DateFormattingOptions.Time(
            Time().apply(block)
        )

        fun dateAndTime(block: DateAndTime.() -> Unit): DateFormattingOptions.DateAndTime = DateFormattingOptions.DateAndTime(
            DateAndTime().apply(block)
        )
    }
}
