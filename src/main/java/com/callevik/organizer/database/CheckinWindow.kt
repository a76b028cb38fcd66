package com.callevik.organizer.database

import java.util.Date
import java.util.TimeZone

/**
 * The range of times for which check-in is valid for a ticket class, with the time zone of the
 * event it belongs to (null when that event is not known).
 */
data class CheckinWindow(
    val startDate: Date,
    val endDate: Date,
    val eventTimeZone: TimeZone?,
)
