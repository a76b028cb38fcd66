package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.language.core.time.DateAndTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Wire shape for the `highlights` block of an event response.
 *
 * @param ageRestriction age restriction of the event.
 * @param parking parking information.
 * @param doorOpen door-open timestamp (parsed lazily into [doors]).
 * @param locationType location type of the event.
 * @param durationInMinutes the event's duration in minutes; `null` when not provided.
 * @param nextAvailableSession timestamp of the next available session
 *   (parsed lazily into [nextSession]).
 */
@JsonClass(generateAdapter = true)
class HighlightsResponse(
    @Json(name = "ageRestriction")
    val ageRestriction: AgeRestrictionDto?,
    @Json(name = "parking")
    val parking: ParkingResponse?,
    @Json(name = "doorOpen")
    val doorOpen: String?,
    @Json(name = "locationType")
    val locationType: LocationTypeResponse,
    @Json(name = "durationInMinutes")
    val durationInMinutes: Long?,
    @Json(name = "nextAvailableSession")
    val nextAvailableSession: String?,
) {
    /**
     * Kept out of serialization so the adapter only reads and writes the raw wire fields; the
     * parsed value is built on first access and then reused.
     */
    @delegate:Transient
    val doors: DateAndTime by lazy { DateAndTime(doorOpen) }

    /**
     * Built from nextAvailableSession on first read, so a null or unparseable string is handled by
     * DateAndTime, not by the JSON adapter.
     */
    @delegate:Transient
    val nextSession: DateAndTime by lazy { DateAndTime(nextAvailableSession) }

    @delegate:Transient
    val duration: Duration? by lazy {
        // A null durationInMinutes stays null; 90 becomes a Duration of 1h 30m.
        durationInMinutes?.let { it.toDuration(DurationUnit.MINUTES) }
    }
}
