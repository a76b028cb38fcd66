/*
 * Converts between JSON strings and LocalDateTime using ISO_DATE_TIME in both directions.
 */
package com.callevik.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

public class LocalDateTimeAdapter {
    /**
     * Input may carry an offset or zone, which is dropped; output never includes one.
     */
    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    @FromJson
    public fun fromJson(value: String): LocalDateTime {
        return LocalDateTime.parse(value, formatter)
    }

    @ToJson
    public fun toJson(value: LocalDateTime): String {
        return formatter.format(value)
    }
}
