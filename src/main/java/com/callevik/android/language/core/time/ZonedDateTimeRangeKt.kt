package com.callevik.android.language.core.time

import com.callevik.android.language.core.booleans.orTrue

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Checks end if present, else start. Date and time are compared separately: a past date with a
 * time still later than the current clock time reads as not expired.
 */
fun ZonedDateTimeRange.isExpired(): Boolean {
    return if (end != null) {
        return end.date.isBefore(LocalDate.now()) && end.time?.isBefore(LocalTime.now()).orTrue()
    } else {
        return start.date.isBefore(LocalDate.now()) && start.time?.isBefore(LocalTime.now()).orTrue()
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
