package com.callevik.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

private const val ISO_8601_FORMATTER = "yyyy-MM-dd'T'HH:mm:ss'Z'"
private const val UTC_ID = "UTC"

public class CalendarAdapter {
    @FromJson
    public fun fromJson(value: String): Calendar {
        // The JSON string is read as an ISO-8601 UTC date.
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone(UTC_ID))
        calendar.time = isoFormat().parse(value)!!
        return calendar
    }

    @ToJson
    public fun toJson(value: Calendar): String {
        // Writes the date as an ISO-8601 UTC string that reads back through fromJson.
        return isoFormat().format(value.time)
    }

    private fun isoFormat(): SimpleDateFormat {
        val format = SimpleDateFormat(ISO_8601_FORMATTER, Locale.US)
        format.timeZone = TimeZone.getTimeZone(UTC_ID)
        return format
    }
}
