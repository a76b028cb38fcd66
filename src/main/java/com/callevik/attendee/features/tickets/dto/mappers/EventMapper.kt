/*
 * Converts events between the network DTO, the domain Event and the Room entity, filling defaults
 * for missing network fields and delegating organizer, venue, refund policy and digital content to
 * their own mappers.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Event
import com.obvilio.tickets.list.models.RefundPolicy
import com.callevik.attendee.features.tickets.local.dto.EventRoomDto
import com.callevik.tickets.data.list.dto.EventDto

/**
 * A null summary or a missing original image becomes an empty string, and a null online flag
 * becomes false. The same defaulted flag is passed on to the digital content mapper.
 */
fun EventDto.toDomain(): Event {
    return Event(
        id = id,
        name = name.text,
        summary = summary.orEmpty(),
        url = url,
        online = online ?: false,
        free = free,
        image = image?.original?.url.orEmpty(),
        organizer = organizer.toDomain(),
        venue = venue.toDomain(),
        refundPolicy = refundPolicy.toDomain(),
        digitalContent = digitalContent.toDomain(this.online ?: false)
    )
}

/**
 * The refund policy is stored as its ordinal, so reordering the RefundPolicy entries would change
 * how already saved rows decode.
 */
fun Event.toLocal() = EventRoomDto(
    id = id,
    name = name,
    summary = summary,
    url = url,
    online = online,
    image = image,
    free = free,
    refundPolicy = refundPolicy.ordinal,
    organizer = organizer.toLocal(),
    digitalContent = digitalContent.toLocal(),
    venue = venue.toLocal()
)

fun EventRoomDto.toDomain(): Event {
    return Event(
        id = id,
        name = name,
        summary = summary,
        url = url,
        online = online,
        free = free,
        image = image,
        organizer = organizer.toDomain(),
        venue = venue.toDomain(),
        // The refund policy is stored locally as its enum ordinal
        refundPolicy = RefundPolicy.entries[refundPolicy],
        digitalContent = digitalContent.toDigitalContentDomain(online)
    )
}
