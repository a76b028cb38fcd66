package com.callevik.android.language.core.time

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.Month
import java.time.temporal.TemporalAdjusters

/** The second [dayOfWeek] of [month] in the year of [date], e.g. the second Sunday of March. */
internal fun calculateSecond(date: LocalDate, month: Month, dayOfWeek: DayOfWeek): LocalDate =
    date.withMonth(month.value).with(TemporalAdjusters.dayOfWeekInMonth(2, dayOfWeek))

/** The last [dayOfWeek] of [month] in the year of [date], e.g. the last Sunday of October. */
internal fun calculateLast(date: LocalDate, month: Month, dayOfWeek: DayOfWeek): LocalDate =
    date.withMonth(month.value).with(TemporalAdjusters.lastInMonth(dayOfWeek))
