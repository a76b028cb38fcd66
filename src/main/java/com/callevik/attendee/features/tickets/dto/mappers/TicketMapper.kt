/*
 * Converts tickets between the domain Ticket and the Room row plus its barcodes, storing the seat
 * as a string where an empty string means unassigned.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Seat
import com.obvilio.tickets.list.models.Ticket
import com.callevik.attendee.features.tickets.local.dto.TicketRoomDto
import com.callevik.attendee.features.tickets.local.dto.TicketWithBarcodes

/**
 * Builds the row first so the barcodes can be keyed by the row's id and its attendee id.
 */
fun Ticket.toLocal(index: String, event: String): TicketWithBarcodes = with(toRoomDto(index, event)) {
    TicketWithBarcodes(this, barcode.toLocal(id, attendee.id))
}

/**
 * The id joins order id and index, for example order "O7" with index "2" gives "O7-2".
 */
fun Ticket.toRoomDto(index: String, event: String): TicketRoomDto = TicketRoomDto(
    id = "$orderId-$index",
    event = event,
    order = orderId,
    ticketClass = ticketClass,
    seat = seat.toLocal(),
    attendee = attendee.toLocal(),
)

private fun Seat.toLocal(): String = when (this) {
    is Seat.Assigned -> seat
    Seat.Unassigned -> ""
}

fun TicketWithBarcodes.toDomain(): Ticket = Ticket(
    orderId = ticket.order,
    ticketClass = ticket.ticketClass,
    seat = ticket.seat.toSeat(),
    attendee = ticket.attendee.toDomain(),
    barcode = BarcodeRoomList(barcodes).toDomain(),
)

/**
 * Any empty string reads back as Unassigned, so Seat.Assigned("") does not survive a round trip.
 */
private fun String.toSeat(): Seat = if (this.isEmpty()) {
    Seat.Unassigned
} else {
    Seat.Assigned(this)
}
