/*
 * Event with a zoned start, an optional end and an optional venue, which lazily works out once
 * whether its start counts as precise.
 */
package com.callevik.platform.models

import java.time.Duration
import java.time.LocalTime
import java.time.ZonedDateTime

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class SchedulableEvent(
    val id: String,
    val name: String,
    val summary: String,
    val url: String,
    val start: ZonedDateTime,
    val end: ZonedDateTime?,
    val venue: String?,
) {
    /**
     * The lazy delegate is transient, so serialization skips it.
     */
    @delegate:Transient
    val hasPreciseStart by lazy {
        val end = end
        if (end != null) {
            // True only when end is strictly after start. Equal times give zero. An end 1.5 s
            // before start splits into -1 s and -500,000,000 ns, so neither component is positive.
            val difference = Duration.between(
                start,
                end,
            )
            (difference.seconds.toDuration(DurationUnit.SECONDS) + difference.nano.toDuration(DurationUnit.NANOSECONDS)).toComponents { seconds, nanoseconds ->
                seconds > 0 || nanoseconds > 0
            }
        } else {
            // Without an end, a start at exactly LocalTime.MAX counts as imprecise; any other time
            // counts as precise.
            LocalTime.MAX != start.toLocalTime()
        }
    }
}
