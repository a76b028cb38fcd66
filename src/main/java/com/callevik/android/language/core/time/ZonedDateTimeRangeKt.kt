package com.callevik.android.language.core.time

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * Checks end if present, else start. Date and time are compared together as one moment; a
 * missing time counts as the end of that day.
 */
fun ZonedDateTimeRange.isExpired(): Boolean {
    return if (end != null) {
        return LocalDateTime.of(end.date, end.time ?: LocalTime.MAX).isBefore(LocalDateTime.now())
    } else {
        return LocalDateTime.of(start.date, start.time ?: LocalTime.MAX).isBefore(LocalDateTime.now())
    }
}

/**
 * A range from start date and time to end date and time, both read in the given zone.
 */
fun zonedDateTimeRange(
    startDate: LocalDate,
    startTime: LocalTime,
    endDate: LocalDate,
    endTime: LocalTime,
    timezone: ZoneId,
): ZonedDateTimeRange = ZonedDateTimeRange(
    start = LocalDateOrDateTime(startDate, startTime),
    end = LocalDateOrDateTime(endDate, endTime),
    timeZone = timezone,
)
