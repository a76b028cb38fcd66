/*
 * Room entity for one order, keyed by id, holding its date strings and the whole event embedded as
 * columns of the same row.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "orders",
    indices = [Index(value = ["id"], unique = true)]
)
class OrderRoomDto(
    @PrimaryKey
    val id: String,
    val lastUpdated: String,
    val date: String,
    val startDate: String,
    val endDate: String,
    @Embedded
    val event: EventRoomDto
)
