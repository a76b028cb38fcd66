/*
 * Holds immutable settings for formatting a date, a time, or a date and time together. Each
 * setting carries a locale and a flag for the user's timezone. Builder-taking constructors and the
 * companion's Date function turn builder objects into these settings. A DateAndTime splits itself
 * into a Date and a Time through its dateFormat and timeFormat properties, so each part is
 * formatted with the same locale, timezone flag and year setting. The noTimezone methods return
 * copies with only showTimezone turned off.
 */
package com.callevik.android.language.core.time

import java.util.Locale

sealed class DateFormattingOptions(
    val locale: Locale = Locale.getDefault(),
    val onUserTimezone: Boolean = false
) {

    companion object {

        /**
         * Picks the subclass from the builder's type: a Long builder yields Date.Long and a Short
         * builder yields Date.Short.
         */
        fun Date(options: DateTimeFormattingOptionsBuilder.Date): Date = when (options) {
            is DateTimeFormattingOptionsBuilder.Date.Long -> Date.Long(options)
            is DateTimeFormattingOptionsBuilder.Date.Short -> Date.Short(options)
        }
    }

    sealed class Date(
        locale: Locale = Locale.getDefault(),
        onUserTimezone: Boolean = false,
        val showYear: Boolean = false
    ) : DateFormattingOptions(locale, onUserTimezone) {

        class Short(
            locale: Locale = Locale.getDefault(),
            onUserTimezone: Boolean = false,
            showYear: Boolean = false
        ) : Date(
            locale = locale,
            onUserTimezone = onUserTimezone,
            showYear = showYear
        ) {
            /**
             * Copies the locale, timezone flag and year setting from the builder.
             */
            constructor(builder: DateTimeFormattingOptionsBuilder.Date.Short) : this(
                locale = builder.locale,
                onUserTimezone = builder.onUserTimezone,
                showYear = builder.showYear
            )
        }

        class Long(
            locale: Locale = Locale.getDefault(),
            onUserTimezone: Boolean = false,
            showYear: Boolean = false,
            val showWeekday: Boolean
        ) : Date(
            locale = locale,
            onUserTimezone = onUserTimezone,
            showYear = showYear
        ) {
            /**
             * Same as the Short builder constructor, plus the builder's showWeekday.
             */
            constructor(builder: DateTimeFormattingOptionsBuilder.Date.Long) : this(
                locale = builder.locale,
                onUserTimezone = builder.onUserTimezone,
                showYear = builder.showYear,
                showWeekday = builder.showWeekday
            )
        }
    }

    class Time(
        locale: Locale = Locale.getDefault(),
        onUserTimezone: Boolean = false,
        val showYear: Boolean = false,
        val abbreviatedOclock: Boolean = false,
        val showTimezone: Boolean = false
    ) : DateFormattingOptions(locale, onUserTimezone) {

        /**
         * showYear is not read from the builder, so it stays at its default of false.
         */
        constructor(builder: DateTimeFormattingOptionsBuilder.Time) : this(
            locale = builder.locale,
            onUserTimezone = builder.onUserTimezone,
            abbreviatedOclock = builder.abbreviatedOclock,
            showTimezone = builder.showTimezone
        )

        /**
         * Returns a copy that keeps every other setting and only sets showTimezone to false; this
         * object is left unchanged.
         */
        fun noTimezone(): Time = Time(
            locale = locale,
            onUserTimezone = onUserTimezone,
            showYear = showYear,
            abbreviatedOclock = abbreviatedOclock,
            showTimezone = false
        )
    }

    /**
     * format selects whether dateFormat yields the short or the long date form.
     */
    class DateAndTime(
        locale: Locale = Locale.getDefault(),
        onUserTimezone: Boolean = false,
        val format: DateFormat = DateFormat.LONG,
        val showWeekday: Boolean = false,
        val showYear: Boolean = false,
        val abbreviatedOclock: Boolean = false,
        val showTimezone: Boolean = false
    ) : DateFormattingOptions(locale, onUserTimezone) {

        /**
         * abbreviatedOclock is set to false here rather than read from the builder.
         */
        constructor(builder: DateTimeFormattingOptionsBuilder.DateAndTime) : this(
            locale = builder.locale,
            onUserTimezone = builder.onUserTimezone,
            format = builder.format,
            showWeekday = builder.showWeekday,
            showYear = builder.showYear,
            abbreviatedOclock = false,
            showTimezone = builder.showTimezone
        )

        /**
         * Built anew on each read. For example, format SHORT gives a Date.Short that drops
         * showWeekday, while LONG passes it on.
         */
        val dateFormat: Date
            get() = when (format) {
                DateFormat.SHORT -> Date.Short(
                    locale = locale,
                    onUserTimezone = onUserTimezone,
                    showYear = showYear
                )

                DateFormat.LONG -> Date.Long(
                    locale = locale,
                    onUserTimezone = onUserTimezone,
                    showYear = showYear,
                    showWeekday = showWeekday
                )
            }

        /**
         * Shares the locale, timezone flag and year setting with dateFormat, so both parts of a
         * combined string agree.
         */
        val timeFormat: Time
            get() = Time(
                locale = locale,
                onUserTimezone = onUserTimezone,
                showYear = showYear,
                abbreviatedOclock = abbreviatedOclock,
                showTimezone = showTimezone
            )

        /**
         * Works like Time.noTimezone for the combined options; the copy's timeFormat then also has
         * showTimezone false.
         */
        fun noTimezone(): DateAndTime = DateAndTime(
            locale = locale,
            onUserTimezone = onUserTimezone,
            format = format,
            showWeekday = showWeekday,
            showYear = showYear,
            abbreviatedOclock = abbreviatedOclock,
            showTimezone = false
        )
    }
}
