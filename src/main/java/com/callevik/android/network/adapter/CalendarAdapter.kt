package com.callevik.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.util.Calendar
import java.util.TimeZone

private const val ISO_8601_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss'Z'"
private const val UTC_ID = "UTC"

public class CalendarAdapter {
    @FromJson
    public fun fromJson(value: String): Calendar {
        // The JSON string is read as a time zone ID, not a date; an unknown ID yields a GMT
        // calendar set to now.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(value))
        return calendar
    }

    @ToJson
    public fun toJson(value: Calendar): String {
        // Writes TimeZone.toString(), not the ID, so the output does not read back through
        // fromJson.
        return value.timeZone.toString()
    }
}
