/*
 * Converts between JSON strings and LocalDate using ISO_DATE in both directions.
 */
package com.callevik.android.network.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.time.LocalDate
import java.time.format.DateTimeFormatter

public class LocalDateAdapter {
    /**
     * ISO_DATE also accepts a trailing offset, which parsing drops.
     */
    private val formatter = DateTimeFormatter.ISO_DATE

    @FromJson
    public fun fromJson(value: String): LocalDate {
        // Malformed text throws DateTimeParseException.
        return LocalDate.parse(value, formatter)
    }

    @ToJson
    public fun toJson(value: LocalDate): String {
        return formatter.format(value)
    }
}
