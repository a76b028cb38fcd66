/*
 * Describes a promoted event as received from the network, with each property bound to a
 * snake_case JSON key through @Json. Dates, times and the time zone are split into separate
 * LocalDate, LocalTime and ZoneId values. Nested objects such as saves, ticket availability, sales
 * status, image and ads metadata come from their own DTOs. Reading it needs adapters for those
 * java.time types registered on the Moshi instance, because Moshi has none built in for them.
 */
package com.callevik.features.ads.data.network.responses

import com.callevik.features.ads.data_models.network.responses.AdsMetadataDto
import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Only logoId, organizerId, venueId, primaryVenue and seriesId are nullable; every other property
 * is expected to be present and non-null. Two keys differ from their property names: _type maps to
 * type, and promoted_listing_metadata maps to adsMetadataDto.
 */
@JsonClass(generateAdapter = true)
class PromotedEventDto(
    @Json(name = "end_date")
    val endDate: LocalDate,
    @Json(name = "end_time")
    val endTime: LocalTime,
    @Json(name = "eid")
    val eid: String,
    @Json(name = "logo_id")
    val logoId: String?,
    @Json(name = "timezone")
    val timezone: ZoneId,
    @Json(name = "tickets_url")
    val ticketsUrl: String,
    @Json(name = "callevik_event_id")
    val callevikEventId: String,
    @Json(name = "language")
    val language: String,
    @Json(name = "checkout_flow")
    val checkoutFlow: String,
    @Json(name = "saves")
    val saves: SavesDto,
    @Json(name = "primary_organizer")
    val primaryOrganizer: PrimaryOrganizerDto,
    @Json(name = "is_protected_event")
    val isProtectedEvent: Boolean,
    @Json(name = "organizer_id")
    val organizerId: String?,
    @Json(name = "id")
    val id: String,
    @Json(name = "ticket_availability")
    val ticketAvailability: TicketAvailabilityDto,
    @Json(name = "venue_id")
    val venueId: String?,
    @Json(name = "start_date")
    val startDate: LocalDate,
    @Json(name = "summary")
    val summary: String,
    @Json(name = "image")
    val image: ImageResourceDto,
    @Json(name = "primary_venue")
    val primaryVenue: PrimaryVenueDto?,
    @Json(name = "_type")
    val type: String,
    @Json(name = "event_sales_status")
    val eventSalesStatus: EventSalesStatusDto,
    @Json(name = "published")
    val published: String,
    @Json(name = "privacy_setting")
    val privacySetting: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "series_id")
    val seriesId: String?,
    @Json(name = "hide_end_date")
    val hideEndDate: Boolean,
    @Json(name = "start_time")
    val startTime: LocalTime,
    @Json(name = "promoted_listing_metadata")
    val adsMetadataDto: AdsMetadataDto,
    @Json(name = "is_online_event")
    val isOnlineEvent: Boolean,
    @Json(name = "tickets_by")
    val ticketsBy: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "hide_start_date")
    val hideStartDate: Boolean,
    @Json(name = "image_id")
    val imageId: String,
)
