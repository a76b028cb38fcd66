/*
 * Parses UTC timestamp strings into calendars set to a requested zone, so the instant stays fixed
 * while field reads follow that zone.
 */
package com.callevik.android.network.adapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

public class ExtendCalendarAdapter {
    /**
     * The getter builds a fresh formatter on each access, so no SimpleDateFormat is shared between
     * calls.
     */
    public val utcFormatter: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    public fun getCalendar(timezone: String, utc: String): Calendar {
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(timezone))

        try {
            calendar.time = utcFormatter.parse(utc)
        } catch (exception: Exception) {
            // Wraps any parse failure, keeping the raw text in the message.
            throw IllegalArgumentException("Can't parse datetime $utc", exception)
        }
        return calendar
    }
}
