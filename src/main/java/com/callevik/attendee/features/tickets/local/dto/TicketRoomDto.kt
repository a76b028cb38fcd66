/*
 * Room entity for one ticket, tied to an event and an order, with its class, its seat and the
 * embedded attendee data in the same row.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key means the order column must match the id of an existing orders row.
 */
@Entity(
    tableName = "tickets",
    indices = [Index(value = ["id"], unique = true)],
    foreignKeys = [
        ForeignKey(
            entity = OrderRoomDto::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("order")
        )
    ]
)
class TicketRoomDto(
    @PrimaryKey
    val id: String,
    val event: String,
    val order: String,
    val ticketClass: String,
    val seat: String,
    @Embedded
    val attendee: AttendeeRoomDto
)
