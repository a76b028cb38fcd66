/*
 * Room entity for a venue; every field has a default, so an instance can be built with no
 * arguments.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class VenueRoomDto(
    @PrimaryKey
    val id: String = "",
    val name: String = "",
    val displayAddress: String = "",
    val multilineDisplayAddress: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
