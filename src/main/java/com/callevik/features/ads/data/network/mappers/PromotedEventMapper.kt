/*
 * Converts a promoted event from its network DTO to the domain PromotedEvent and builds the nested
 * organizer, ticket availability and schedule objects along the way. analyticsLabel is always set
 * to null. A missing organizer name becomes an empty string. The schedule keeps the raw start and
 * end date, time and timezone fields, and it also gets a combined range that zonedDateTimeRange
 * builds from those same five values.
 */
package com.callevik.features.ads.data.network.mappers

import com.callevik.android.language.core.time.zonedDateTimeRange
import com.callevik.features.ads.data.network.responses.PromotedEventDto
import com.callevik.features.ads.data.network.responses.TicketAvailabilityDto
import com.callevik.features.ads.data.network.responses.TicketPriceDto
import com.callevik.features.ads.data_models.network.responses.toDomain
import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.platform.models.domain.toDomain

/**
 * Maps between the [PromotedEventDto] data model and domain model: [PromotedEvent].
 */
fun PromotedEventDto.toDomain(): PromotedEvent = PromotedEvent(
    id = id,
    eventName = name,
    isOnline = isOnlineEvent,
    venueName = primaryVenue?.name,
    imageResource = image.toDomain(),
    url = url,
    isFavorite = saves.savedByYou,
    analyticsLabel = null,
    adsMetadata = adsMetadataDto.toDomain(),
    summary = summary,
    isProtected = isProtectedEvent,
    organizer = PromotedEvent.Organizer(
        id = primaryOrganizer.id,
        name = primaryOrganizer.name.orEmpty(),
        creatorFollowerCount = primaryOrganizer.numFollowers
    ),
    ticketAvailability = ticketAvailability.toDomain(ticketsBy, ticketsUrl),
    schedule = PromotedEvent.Schedule(
        startDate = startDate,
        endDate = endDate,
        startTime = startTime,
        endTime = endTime,
        timezone = timezone,
        dateTimeRange = zonedDateTimeRange(
            startDate = startDate,
            startTime = startTime,
            endDate = endDate,
            endTime = endTime,
            timezone = timezone
        )
    )
)

/**
 * ticketsBy and ticketsUrl are read from the top-level event DTO, not the availability DTO, so the
 * caller passes them in. A null minimumTicketPrice stays null instead of being converted.
 */
private fun TicketAvailabilityDto.toDomain(
    ticketsBy: String,
    ticketsUrl: String
) = PromotedEvent.TicketAvailability(
    minimumTicketPrice = minimumTicketPrice?.toDomain(),
    isFree = isFree,
    hasAvailableTickets = hasAvailableTickets,
    isSoldOut = isSoldOut,
    ticketsBy = ticketsBy,
    ticketsUrl = ticketsUrl,
)

/**
 * Copies the display text, currency and value field for field, with no formatting or conversion.
 */
private fun TicketPriceDto.toDomain() = PromotedEvent.TicketPrice(
    display = display,
    currency = currency,
    value = value
)
