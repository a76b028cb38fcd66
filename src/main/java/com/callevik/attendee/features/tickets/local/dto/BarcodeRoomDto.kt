/*
 * Room entity for the barcodes table, where each row stores one code string and points at its
 * owning ticket through the ticket column.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The foreign key means the ticket column must match the id of an existing tickets row.
 */
@Entity(
    tableName = "barcodes",
    indices = [Index(value = ["id"], unique = true)],
    foreignKeys = [
        ForeignKey(
            entity = TicketRoomDto::class,
            parentColumns = arrayOf("id"),
            childColumns = arrayOf("ticket")
        )
    ]
)
class BarcodeRoomDto(
    @PrimaryKey
    val id: String,
    val ticket: String,
    val code: String
)
