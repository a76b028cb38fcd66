/*
 * Describes a span whose start and optional end are each a date with an optional time, read in one
 * zone. Construction derives a zoned start and end. A side without a time stays a plain LocalDate
 * and no zone applies to it. It also derives a duration that counts a missing time as midnight.
 * Equality and hashing use only the zoned start and end.
 */
package com.callevik.android.language.core.time

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.left
import com.callevik.android.language.core.right

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

class ZonedDateTimeRange(
    val start: LocalDateOrDateTime,
    val end: LocalDateOrDateTime?,
    val timeZone: ZoneId,
) {
    val startZonedDateTime: Either<LocalDate, ZonedDateTime> = start.withZone(timeZone)

    val endZonedDateTime = end?.withZone(timeZone)

    /**
     * Null without an end; a start at 10:00 with a date-only end on the next day gives 14 hours.
     */
    val duration = if (end != null) Duration.between(start.toLocalDateTime(), end.toLocalDateTime()) else null

    fun toDateTimeRange(): DateTimeRange = DateTimeRange(
        start = (start.toDateAndTime() as? DateAndTime.Valid)?.atZone(timeZone),
        end = (end?.toDateAndTime() as? DateAndTime.Valid)?.atZone(timeZone),
    )

    private fun LocalDateOrDateTime.withZone(zoneId: ZoneId): Either<LocalDate, ZonedDateTime> =
        if (time == null) {
            date.left()
        } else {
            ZonedDateTime.of(date, time, zoneId).right()
        }

    private fun LocalDateOrDateTime.toLocalDateTime(): LocalDateTime = date.atTime(time ?: LocalTime.MIDNIGHT)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZonedDateTimeRange

        if (startZonedDateTime != other.startZonedDateTime) return false
        if (endZonedDateTime != other.endZonedDateTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startZonedDateTime.hashCode()
        result = 31 * result + (endZonedDateTime?.hashCode() ?: 0)
        return result
    }
}
