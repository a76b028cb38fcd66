/*
 * Room relation result that loads a ticket row plus every barcode row whose ticket column equals
 * that ticket's id.
 */
package com.callevik.attendee.features.tickets.local.dto

import androidx.room.Embedded
import androidx.room.Relation

class TicketWithBarcodes(
    @Embedded
    val ticket: TicketRoomDto,
    @Relation(
        entity = BarcodeRoomDto::class,
        parentColumn = "id",
        entityColumn = "ticket"
    )
    val barcodes: List<BarcodeRoomDto>
)
