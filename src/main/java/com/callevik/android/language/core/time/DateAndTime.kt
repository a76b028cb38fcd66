package com.callevik.android.language.core.time

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoField
import java.time.temporal.TemporalAccessor

/**
 * A point in time that may carry only a date, only a time, or both, with an optional zone.
 * [Invalid] stands for a value that is hidden, missing or could not be read.
 */
sealed class DateAndTime {

    data object Invalid : DateAndTime()

    sealed class Valid : DateAndTime(), Comparable<Valid> {
        abstract val hasDate: Boolean
        abstract val hasTime: Boolean

        /** The zone the value was given in; null when it is a plain local value. */
        abstract val zone: ZoneId?

        val hasTimezone: Boolean get() = zone != null

        /** Returns the same date and/or time tied to [zoneId]. */
        abstract fun atZone(zoneId: ZoneId): Valid

        /** The date part, or today's date in the value's zone when there is none. */
        abstract val date: LocalDate

        /** The time part, or the start of the day when there is none. */
        abstract val time: LocalTime

        private val zonedDateTime: ZonedDateTime
            get() = ZonedDateTime.of(date, time, zone ?: ZoneId.systemDefault())

        /** Milliseconds since the epoch; a local value is read in the device's zone. */
        val millis: Long
            get() = zonedDateTime.toInstant().toEpochMilli()

        /** The local fields, with the zone when there is one, so zone patterns can print it. */
        private val temporal: TemporalAccessor
            get() = if (zone != null) zonedDateTime else LocalDateTime.of(date, time)

        fun get(field: ChronoField): Int = temporal.get(field)

        fun format(formatter: DateTimeFormatter): String = formatter.format(temporal)

        /** Formats the same instant as seen in [zoneId]. */
        fun format(formatter: DateTimeFormatter, zoneId: ZoneId): String =
            formatter.format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), zoneId))

        fun isInPast(): Boolean = millis < System.currentTimeMillis()

        /** Compares the calendar days of the two values, each in its own zone. */
        fun isADifferentDayThan(other: Valid): Boolean = date != other.date

        override fun compareTo(other: Valid): Int = millis.compareTo(other.millis)

        data class DateOnly(override val date: LocalDate, override val zone: ZoneId? = null) : Valid() {
            override val hasDate: Boolean get() = true
            override val hasTime: Boolean get() = false
            override val time: LocalTime get() = LocalTime.MIDNIGHT

            override fun atZone(zoneId: ZoneId): Valid = copy(zone = zoneId)

            fun atTime(time: LocalTime): WithTime = WithTime(date, time, zone)
        }

        data class TimeOnly(override val time: LocalTime, override val zone: ZoneId? = null) : Valid() {
            override val hasDate: Boolean get() = false
            override val hasTime: Boolean get() = true
            override val date: LocalDate get() = LocalDate.now(zone ?: ZoneId.systemDefault())

            override fun atZone(zoneId: ZoneId): Valid = copy(zone = zoneId)
        }

        data class WithTime(
            override val date: LocalDate,
            override val time: LocalTime,
            override val zone: ZoneId? = null,
        ) : Valid() {
            override val hasDate: Boolean get() = true
            override val hasTime: Boolean get() = true

            override fun atZone(zoneId: ZoneId): Valid = copy(zone = zoneId)
        }
    }

    companion object {
        /**
         * Picks the variant from the parts that are present; with neither a date nor a time the
         * value is [Invalid].
         */
        operator fun invoke(date: LocalDate?, time: LocalTime?, timeZone: ZoneId?): DateAndTime =
            when {
                date != null && time != null -> Valid.WithTime(date, time, timeZone)
                date != null -> Valid.DateOnly(date, timeZone)
                time != null -> Valid.TimeOnly(time, timeZone)
                else -> Invalid
            }

        /**
         * Reads an ISO 8601 text: a zoned or offset date-time, a local date-time, a date or a time.
         * Null, blank or unreadable text gives [Invalid].
         */
        operator fun invoke(value: String?): DateAndTime {
            if (value.isNullOrBlank()) return Invalid
            return try {
                val zoned = ZonedDateTime.parse(value)
                Valid.WithTime(zoned.toLocalDate(), zoned.toLocalTime(), zoned.zone)
            } catch (e: DateTimeParseException) {
                parseLocal(value)
            }
        }

        private fun parseLocal(value: String): DateAndTime =
            try {
                val offset = OffsetDateTime.parse(value)
                Valid.WithTime(offset.toLocalDate(), offset.toLocalTime(), offset.offset)
            } catch (e: DateTimeParseException) {
                try {
                    val local = LocalDateTime.parse(value)
                    Valid.WithTime(local.toLocalDate(), local.toLocalTime())
                } catch (e: DateTimeParseException) {
                    try {
                        Valid.DateOnly(LocalDate.parse(value))
                    } catch (e: DateTimeParseException) {
                        try {
                            Valid.TimeOnly(LocalTime.parse(value))
                        } catch (e: DateTimeParseException) {
                            Invalid
                        }
                    }
                }
            }
    }
}
