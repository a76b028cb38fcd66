/*
 * Pairs a date with an optional time and turns both into a DateAndTime.
 */
package com.callevik.android.language.core.time

import java.time.LocalDate
import java.time.LocalTime

data class LocalDateOrDateTime(val date: LocalDate, val time: LocalTime?) {
    fun toDateAndTime() = DateAndTime(date, time, null)
}
