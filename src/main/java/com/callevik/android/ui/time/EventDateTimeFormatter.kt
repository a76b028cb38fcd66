/*
 * Builds an event's date line from a range whose ends are either plain dates or zoned date-times.
 * Online events are shown in the device zone and others in the event's own zone. The start date,
 * then an end date for ranges longer than a day, then the start time are appended in that order.
 */
package com.callevik.android.ui.time

import com.callevik.android.language.core.Either
import com.callevik.android.language.core.time.ZonedDateTimeRange
import java.time.LocalDate
import java.time.ZonedDateTime

class EventDateTimeFormatter(private val ebDateTimeFormatter: EBDateTimeFormatter) {

    fun formatEventDate(range: ZonedDateTimeRange, hideStartTime: Boolean, isOnline: Boolean): String {
        val timeStyle = getTimeStyle(isOnline)
        val startDate = formatDate(range.startZonedDateTime, timeStyle)
        val endDate = range.endZonedDateTime?.let { formatDate(it, timeStyle) }
        val startTime = formatTime(range.startZonedDateTime, timeStyle)

        val result = buildString {
            append(startDate)
            // The end date appears only for ranges over a day with a known end.
            if (range.isMultiDayEvent() && endDate != null) append(" ‐ $endDate")
            // The time exists only for a zoned start. A date-only start yields null, so no bullet
            // or time is added.
            if (startTime != null && !hideStartTime) append(" $DOT_CHAR $startTime")

        }

        return result
    }

    private fun formatDate(either: Either<LocalDate, ZonedDateTime>, dateTimeStyle: DateTimeStyle) = when (either) {
        is Either.Left -> ebDateTimeFormatter.formatDate(either.value, dateTimeStyle)
        is Either.Right -> ebDateTimeFormatter.formatDate(either.value, dateTimeStyle)
    }

    private fun formatTime(either: Either<LocalDate, ZonedDateTime>, dateTimeStyle: DateTimeStyle) = when (either) {
        is Either.Left -> null
        is Either.Right -> ebDateTimeFormatter.formatTime(either.value, dateTimeStyle)
    }

    private fun getTimeStyle(isOnline: Boolean) =
        if (isOnline) DateTimeStyle.LOCALIZED_EXPLICIT else DateTimeStyle.REMOTE_EXPLICIT
}
