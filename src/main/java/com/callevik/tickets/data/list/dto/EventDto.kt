/*
 * Holds one event parsed from JSON, nesting date, image, organizer, venue, refund and
 * digital-content objects. startDate and endDate are mutable, and equality rests only on the id.
 */
package com.callevik.tickets.data.list.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EventDto(
    @Json(name = "id")
    val id: String,

    @Json(name = "name")
    val name: TextDto,

    @Json(name = "url")
    val url: String,

    @Json(name = "summary")
    val summary: String?,

    @Json(name = "is_free")
    val free: Boolean,

    @Json(name = "logo")
    val image: ImageDto?,

    @Json(name = "start")
    var startDate: DateDto,

    @Json(name = "end")
    var endDate: DateDto?,

    @Json(name = "online_event")
    val online: Boolean?,

    @Json(name = "organizer")
    val organizer: OrganizerDto?,

    @Json(name = "venue")
    val venue: VenueDto?,

    @Json(name = "refund_policy")
    val refundPolicy: RefundPolicyDto,

    @Json(name = "has_digital_content")
    val digitalContent: DigitalContentDto,
) {
    /**
     * Two events are equal when they are of the same class and share an id, even if every other
     * field differs, so a set keeps only one of them.
     */
    override fun equals(other: Any?) = when {
        this === other -> true
        javaClass != other?.javaClass -> false
        else -> {
            other as EventDto
            id == other.id
        }
    }

    /**
     * Hashes only id to stay consistent with equals in hash-based collections.
     */
    override fun hashCode(): Int = id.hashCode()
}
