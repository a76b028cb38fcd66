/*
 * Snaps a ZonedDateTime to the first or last instant of its day, week, month or year in its own
 * zone; the unit functions move the date, then the day helpers set the time.
 */
package com.stripe.core.time

import java.time.LocalTime
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

fun ZonedDateTime.withBeginningOfDay(): ZonedDateTime {
    return truncatedTo(ChronoUnit.DAYS)
}

fun ZonedDateTime.withEndOfDay(): ZonedDateTime {
    return ZonedDateTime.of(
        toLocalDate(),
        LocalTime.MAX,
        zone,
    )
}

// Weeks are treated as starting on Sunday (Sunday maps to 0 via value % 7).
fun ZonedDateTime.withStartOf(unit: ChronoUnit): ZonedDateTime {
    return when (unit) {
        ChronoUnit.DAYS -> this
        // Wednesday (3) steps back 3 days, and Sunday (7 mod 7 = 0) stays.
        ChronoUnit.WEEKS -> minusDays(dayOfWeek.value.mod(7).toLong())
        ChronoUnit.MONTHS -> withDayOfMonth(1)
        ChronoUnit.YEARS -> withDayOfYear(1)
        else -> throw UnsupportedOperationException("$unit is not supported")
    }.withBeginningOfDay()
}

fun ZonedDateTime.withEndOf(unit: ChronoUnit): ZonedDateTime {
    return when (unit) {
        ChronoUnit.DAYS -> this
        // Sunday (0) moves ahead 6 days to Saturday, and Saturday stays.
        ChronoUnit.WEEKS -> plusDays((6 - (dayOfWeek.value % 7)).toLong())
        ChronoUnit.MONTHS ->
            plusMonths(1).withDayOfMonth(1).minusDays(1)
        ChronoUnit.YEARS ->
            plusYears(1).withDayOfYear(1).minusDays(1)
        else -> throw UnsupportedOperationException("$unit is not supported")
    }.withEndOfDay()
}
