/*
 * Picks a fixed GMT offset string for one zone id. get returns standard unless onSavings differs
 * from it and the current moment falls inside a daylight saving range. That range is only computed
 * for America/Ciudad_Juarez and for ids starting with Europe, so any other id always gets
 * standard.
 */
package com.callevik.android.language.core.time

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Fixed GMT offset used for a zone id, picking the daylight saving offset while it applies.
 */
class TimezoneFallback(
    val id: String,
    val onSavings: String,
    val standard: String
) {
    fun get(): String {
        // Equal offsets, as the two-argument constructor creates, skip the clock check entirely.
        return if (onSavings == standard) standard
        else if (isSummerTime()) onSavings else standard
    }

    private fun isSummerTime(): Boolean = if (id == "America/Ciudad_Juarez") {
        val time = ZonedDateTime.now()
        time.isAmericanSavingsTime()
    } else if (id.startsWith("Europe")) {
        val time = ZonedDateTime.now()
        time.isEuropeanSavingsTime()
    } else false

    private fun ZonedDateTime.isAmericanSavingsTime(): Boolean {
        // The range runs from 02:00 on the March date calculateSecond returns to 02:00 on its
        // October date, both in the standard offset; the receiver is shifted into that zone before
        // the inclusive check.
        val acceptedTimes = calculateSecond(
            toLocalDate(),
            Month.MARCH,
            DayOfWeek.SUNDAY
        ).atTime(2, 0).atZone(ZoneId.of(standard)) ..
            calculateSecond(
                toLocalDate(),
                Month.OCTOBER,
                DayOfWeek.SUNDAY
            ).atTime(2, 0).atZone(ZoneId.of(standard))
        return acceptedTimes.contains(
            withZoneSameInstant(ZoneId.of(standard))
        )
    }

    private fun ZonedDateTime.isEuropeanSavingsTime(): Boolean {
        // The bounds are 01:00 UTC on the March and October dates calculateLast returns for
        // today's date; the receiver is shifted into the standard offset before the inclusive
        // check.
        val acceptedTimes = calculateLast(
            LocalDate.now(),
            Month.MARCH,
            DayOfWeek.SUNDAY
        ).atTime(1, 0).atZone(ZoneId.of("UTC")) ..
            calculateLast(
                LocalDate.now(),
                Month.OCTOBER,
                DayOfWeek.SUNDAY
            ).atTime(1, 0).atZone(ZoneId.of("UTC"))
        return acceptedTimes.contains(
            withZoneSameInstant(ZoneId.of(standard))
        )
    }

    constructor(
        id: String,
        time: String
    ) : this(id, time, time)
}
