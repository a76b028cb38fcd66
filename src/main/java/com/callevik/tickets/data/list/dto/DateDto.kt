/*
 * Holds an event time as a zone name, a local timestamp and a UTC timestamp, and formats the local
 * one in its zone.
 */
package com.callevik.tickets.data.list.dto

import com.callevik.android.language.core.time.ZoneIdCompat
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

@JsonClass(generateAdapter = true)
class DateDto(
    @Json(name = "timezone")
    val timezone: String,

    @Json(name = "local")
    val local: String,

    @Json(name = "utc")
    val utc: String,
) {
    fun toLocalizedDate(): String {
        // Only local and timezone are used; LocalDateTime.parse throws for text that is not an ISO
        // local date-time, and the output carries the zone's offset at that moment.
        val parsedDate = ZonedDateTime.of(LocalDateTime.parse(local), ZoneIdCompat.of(timezone))
        return parsedDate
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
    }
}
