/*
 * Decides whether a range spans more than a day, treating a missing duration as not multi-day.
 */
@file:JvmName("EventDateTimeFormatterKt")

package com.callevik.android.ui.time

import com.callevik.android.language.core.time.ZonedDateTimeRange

fun ZonedDateTimeRange.isMultiDayEvent(): Boolean {
    val duration = duration
    // The comparison is strict, so a duration of exactly 86400 seconds is not multi-day.
    return null != duration && duration.seconds > ONE_DAY_IN_SECONDS
}

internal const val DOT_CHAR = "\u2022"
private const val ONE_DAY_IN_SECONDS = 24 * 60 * 60L
