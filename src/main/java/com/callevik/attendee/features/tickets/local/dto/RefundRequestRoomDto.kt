/*
 * Room entity for a refund request that links an event and an order, with type and status stored
 * as integer codes.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "refund_requests",
    indices = [Index(value = ["id"], unique = true)]
)
class RefundRequestRoomDto(
    @PrimaryKey
    val id: String,
    val event: String,
    val order: String,
    val type: Int,
    val status: Int
)
