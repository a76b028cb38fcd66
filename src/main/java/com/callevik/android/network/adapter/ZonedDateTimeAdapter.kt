/*
 * Converts between JSON strings and ZonedDateTime using ISO_DATE_TIME in both directions.
 */
package com.callevik.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

public class ZonedDateTimeAdapter {
    /**
     * Output adds the bracketed region id after the offset; input without an offset or zone fails
     * to parse.
     */
    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    @FromJson
    public fun fromJson(value: String): ZonedDateTime {
        return ZonedDateTime.parse(value, formatter)
    }

    @ToJson
    public fun toJson(value: ZonedDateTime): String {
        return formatter.format(value)
    }
}
