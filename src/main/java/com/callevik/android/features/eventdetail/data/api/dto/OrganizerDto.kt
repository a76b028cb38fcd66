package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Wire shape for the `organizer` block of an event response.
 *
 * @param id organizer identifier.
 * @param name display name; `null` when not provided.
 * @param summary short description; `null` when not provided.
 * @param image organizer logo.
 * @param followers number of followers.
 * @param events number of events the organizer has run.
 * @param tenureInDays days since the organizer started on the platform (parsed lazily into [tenure]).
 * @param verified whether the organizer is verified.
 * @param badgeType the kind of badge the organizer carries.
 * @param following whether the current user follows the organizer.
 */
@JsonClass(generateAdapter = true)
class OrganizerDto(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "summary")
    val summary: String?,
    @Json(name = "image")
    val image: ImageResourceDto?,
    @Json(name = "followers")
    val followers: Int?,
    @Json(name = "events")
    val events: Int?,
    @Json(name = "tenureInDays")
    val tenureInDays: Long?,
    @Json(name = "verified")
    val verified: Boolean,
    @Json(name = "badgeType")
    val badgeType: String?,
    @Json(name = "following")
    val following: Boolean?,
) {
    @delegate:Transient
    val tenure: Duration? by lazy {
        // A null tenureInDays stays null; 30 becomes a Duration of 30 days.
        tenureInDays?.toDuration(DurationUnit.DAYS)
    }
}
