/*
 * Room entity describing one event, keyed by id, with nullable organizer and venue groups embedded
 * as columns of the same row.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Adds a unique index on id, which is also the primary key.
 */
@Entity(
    tableName = "orders",
    indices = [Index(value = ["id"], unique = true)]
)
class EventRoomDto(
    @PrimaryKey
    val id: String,
    val name: String,
    val summary: String,
    val url: String,
    val online: Boolean,
    val image: String,
    val free: Boolean,
    val refundPolicy: Int,
    val digitalContent: String,
    @Embedded
    val organizer: OrganizerRoomDto?,
    @Embedded
    val venue: VenueRoomDto?
)
