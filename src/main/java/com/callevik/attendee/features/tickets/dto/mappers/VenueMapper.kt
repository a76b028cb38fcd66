/*
 * Maps venues between the network VenueDto, the domain Venue and the nullable Room row. An absent
 * venue is null on both data sides and Venue.NoVenue in the domain.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Venue
import com.callevik.attendee.features.tickets.local.dto.VenueRoomDto
import com.callevik.tickets.data.list.dto.VenueDto

/**
 * Missing id, name or display address become empty strings. Address lines are joined with a
 * newline, so two lines become one two-line string, and a null list becomes an empty string;
 * latitude and longitude pass through unchanged.
 */
fun VenueDto?.toDomain(): Venue {
    return when (this) {
        null -> Venue.NoVenue
        else -> Venue.Info(
            id = id.orEmpty(),
            name = name.orEmpty(),
            displayAddress = address.displayAddress.orEmpty(),
            multilineDisplayAddress = address.multilineDisplayAddress?.joinToString(separator = "\n").orEmpty(),
            latitude = address.latitude,
            longitude = address.longitude,
        )
    }
}

fun Venue.toLocal(): VenueRoomDto? {
    return when (this) {
        Venue.NoVenue -> null
        is Venue.Info -> VenueRoomDto(
            id,
            name,
            displayAddress,
            multilineDisplayAddress,
            latitude,
            longitude,
        )
    }
}

/**
 * Arguments are positional, so they must keep matching the Venue.Info and VenueRoomDto constructor
 * order.
 */
fun VenueRoomDto?.toDomain(): Venue {
    return when (this) {
        null -> Venue.NoVenue
        else -> Venue.Info(
            id,
            name,
            displayAddress,
            multilineDisplayAddress,
            latitude,
            longitude,
        )
    }
}
