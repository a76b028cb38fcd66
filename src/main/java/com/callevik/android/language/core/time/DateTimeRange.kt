package com.callevik.android.language.core.time

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Represents the start and/or end of an interval of time.
 *
 * We dynamically provide type info about this class' start and end. See [HasStart] and [HasEnd].
 *
 * [DateAndTime] instances within the same [DateTimeRange] are guaranteed to be compatible.
 */
sealed class DateTimeRange : Comparable<DateTimeRange> {

    abstract fun formatDateTime(block: DateTimeFormattingOptionsBuilder.DateAndTime.() -> Unit): String
    abstract fun formatLongDate(block: DateTimeFormattingOptionsBuilder.Date.Long.() -> Unit): String
    abstract fun formatShortDate(block: DateTimeFormattingOptionsBuilder.Date.Short.() -> Unit): String
    abstract fun formatTime(block: DateTimeFormattingOptionsBuilder.Time.() -> Unit): String

    /**
     * Transient delegates are not serialized, and they are recomputed from the type after
     * deserialization.
     */
    @delegate:Transient
    val hasStart: Boolean by lazy { this is HasStart }

    @delegate:Transient
    val hasEnd: Boolean by lazy { this is HasEnd }

    /** Whether the end, or the start when there is no end, lies in the past. */
    @delegate:Transient
    val expired: Boolean by lazy {
        // Range matches HasEnd first, so its end decides expiry. Invalid never expires.
        when (this) {
            is HasEnd -> end.isInPast()
            is HasStart -> start.isInPast()
            else -> false
        }
    }

    /**
     * Designates the running time of an event (interval).
     */
    data class Range(override val start: DateAndTime.Valid, override val end: DateAndTime.Valid) : DateTimeRange(),
        HasStart,
        HasEnd {

        /**
         * The start may equal the end, giving a zero-length range with a zero duration.
         */
        init { check(start < end || start == end) { "A range start cannot come after its end" } }

        /**
         * Whole milliseconds between the points, for example 9:00 to 10:30 gives 5,400,000 ms, or
         * 90 minutes.
         */
        val duration: Duration by lazy { (end.millis - start.millis).toDuration(DurationUnit.MILLISECONDS) }

        val isMultiDay: Boolean by lazy {
            start.isADifferentDayThan(end)
        }

        override fun formatDateTime(block: DateTimeFormattingOptionsBuilder.DateAndTime.() -> Unit): String {
            return when {
                isMultiDay -> start.formatDateTime(block) + " — " + end.formatDateTime(block)
                else -> {
                    // Applies the caller's options once so that the date and both times share the
                    // same formats.
                    val inner = DateTimeFormattingOptionsBuilder.DateAndTime().apply(block)
                    val dateFormatter = DateFormattingOptions.Date(inner.dateFormat)
                    val timeFormatter = DateFormattingOptions.Time(inner.timeFormat)

                    // The timezone is dropped from the start time and kept on the end time, so it
                    // is printed once, for example "date • 9:00 — 10:30 zone".
                    start.formatDate(dateFormatter) +
                        " • " +
                        start.formatTime(timeFormatter.noTimezone()) +
                        " — " +
                        end.formatTime(timeFormatter)
                }
            }
        }

        override fun formatLongDate(block: DateTimeFormattingOptionsBuilder.Date.Long.() -> Unit): String {
            return when {
                isMultiDay -> start.formatLongDate(block) + " — " + end.formatLongDate(block)
                else -> start.formatLongDate(block)
            }
        }

        override fun formatShortDate(block: DateTimeFormattingOptionsBuilder.Date.Short.() -> Unit): String {
            return when {
                isMultiDay -> start.formatShortDate(block) + " — " + end.formatShortDate(block)
                else -> start.formatShortDate(block)
            }
        }

        override fun formatTime(block: DateTimeFormattingOptionsBuilder.Time.() -> Unit): String {
            val startTime = start.formatTime(block)
            val endTime = end.formatTime(block)

            // Equal formatted times, such as a zero-length range or a format coarser than the
            // difference, are printed once instead of "9:00 — 9:00".
            return if (startTime != endTime) {
                startTime + " — " + endTime
            } else {
                startTime
            }
        }
    }

    /** Defines a single starting point in time with no fixed end. */
    data class StartOnly(override val start: DateAndTime.Valid) : DateTimeRange(), HasStart {

        override fun formatDateTime(block: DateTimeFormattingOptionsBuilder.DateAndTime.() -> Unit) =
            start.formatDateTime(block)

        override fun formatLongDate(block: DateTimeFormattingOptionsBuilder.Date.Long.() -> Unit) =
            start.formatLongDate(block)

        override fun formatShortDate(block: DateTimeFormattingOptionsBuilder.Date.Short.() -> Unit) =
            start.formatShortDate(block)

        override fun formatTime(block: DateTimeFormattingOptionsBuilder.Time.() -> Unit) =
            start.formatTime(block)
    }

    /** Defines a single ending point in time with no fixed start. */
    data class EndOnly(override val end: DateAndTime.Valid) : DateTimeRange(), HasEnd {

        override fun formatDateTime(block: DateTimeFormattingOptionsBuilder.DateAndTime.() -> Unit) =
            end.formatDateTime(block)

        override fun formatLongDate(block: DateTimeFormattingOptionsBuilder.Date.Long.() -> Unit) =
            end.formatLongDate(block)

        override fun formatShortDate(block: DateTimeFormattingOptionsBuilder.Date.Short.() -> Unit) =
            end.formatShortDate(block)

        override fun formatTime(block: DateTimeFormattingOptionsBuilder.Time.() -> Unit) =
            end.formatTime(block)
    }

    /** A time range was attempted with no (valid) start and/or end values. */
    data object Invalid : DateTimeRange() {

        /**
         * Invalid has nothing to show, so every format returns an empty string.
         */
        override fun formatLongDate(block: DateTimeFormattingOptionsBuilder.Date.Long.() -> Unit) = ""
        override fun formatShortDate(block: DateTimeFormattingOptionsBuilder.Date.Short.() -> Unit) = ""
        override fun formatTime(block: DateTimeFormattingOptionsBuilder.Time.() -> Unit) = ""
        override fun formatDateTime(block: DateTimeFormattingOptionsBuilder.DateAndTime.() -> Unit) = ""
    }

    /**
     * Orders by start when both sides have one, otherwise by end, or by start against end when
     * only those exist. Invalid compares equal to every range.
     */
    override operator fun compareTo(other: DateTimeRange): Int =
        if (this is HasStart && other is HasStart) {
            // A Range compared with a Range uses only the starts, so ranges with the same start
            // but different ends compare as 0.
            start.millis.compareTo(other.start.millis)
        } else if (this is HasEnd && other is HasEnd) {
            end.millis.compareTo(other.end.millis)
        } else if (this is HasStart && other is HasEnd) {
            start.millis.compareTo(other.end.millis)
        } else if (this is HasEnd && other is HasStart) {
            end.millis.compareTo(other.start.millis)
        } else {
            0
        }

    companion object {
        /**
         * Creates a new range instance for values.
         *
         * 1. When provided with a pair of dates, the start must not come after the end.
         * 2. When provided with null and invalid values, the *correct variation is determined automatically*.
         */
        operator fun invoke(start: DateAndTime?, end: DateAndTime?) =
            when {
                // areCompatible returns true only when both values are Valid with matching date
                // and time parts, so these casts cannot fail; a start after the end still throws
                // from the Range init check.
                start != null && end != null && start.areCompatible(end) -> Range(
                    start = start as DateAndTime.Valid,
                    end = end as DateAndTime.Valid
                )

                // Compatible pairs were taken above, so a valid start reaches here only when the
                // end is null or Invalid, or when the two are incompatible (then it falls through
                // to Invalid).
                start != null && start is DateAndTime.Valid && end.nullOrInvalid() -> StartOnly(
                    start = start
                )

                start.nullOrInvalid() && end != null && end is DateAndTime.Valid -> EndOnly(
                    end = end
                )

                else -> Invalid
            }
    }
}
