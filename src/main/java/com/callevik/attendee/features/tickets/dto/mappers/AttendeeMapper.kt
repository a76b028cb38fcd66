/*
 * Converts attendee DTOs into domain tickets, each tagged with its parent order's id, and moves
 * attendees between their domain and Room row forms.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Attendee
import com.obvilio.tickets.list.models.Seat
import com.obvilio.tickets.list.models.Ticket
import com.callevik.attendee.features.tickets.local.dto.AttendeeRoomDto
import com.callevik.tickets.data.list.dto.AttendeeDto
import com.callevik.tickets.data.list.dto.OrderDto
import com.callevik.tickets.data.list.dto.SeatDto

/**
 * Keeps the input order, giving one Ticket per attendee, and every ticket shares the same order
 * id.
 */
internal fun List<AttendeeDto>.toDomain(order: OrderDto) = map { it.toDomain(order) }

internal fun AttendeeDto.toDomain(order: OrderDto): Ticket {
    val orderID = order.id
    return Ticket(
        orderId = orderID,
        ticketClass = ticketName,
        attendee =
            Attendee(
                id = id,
                name = profile.name,
                email = profile.email,
            ),
        seat = seat.toSeat(),
        barcode = BarcodeDtoList(barcodes).toDomain(),
    )
}

/**
 * A null seat and a seat with a null name both give Unassigned, while a seat named "A12" gives
 * Assigned("A12").
 */
internal fun SeatDto?.toSeat(): Seat = this?.name?.let(Seat::Assigned) ?: Seat.Unassigned

internal fun Attendee.toLocal() = AttendeeRoomDto(id, name, email)

internal fun AttendeeRoomDto.toDomain() = Attendee(id = id, name = name, email = email)
