/*
 * Converts between JSON strings and LocalTime using ISO_TIME in both directions.
 */
package com.callevik.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.LocalTime
import java.time.format.DateTimeFormatter

public class LocalTimeAdapter {
    /**
     * ISO_TIME accepts an optional offset, dropped on parse; seconds are optional.
     */
    private val formatter = DateTimeFormatter.ISO_TIME

    @FromJson
    public fun fromJson(value: String): LocalTime {
        return LocalTime.parse(value, formatter)
    }

    @ToJson
    public fun toJson(value: LocalTime): String {
        return formatter.format(value)
    }
}
