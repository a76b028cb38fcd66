/*
 * Converts refund requests between the network DTOs, the domain Request.Requested model and the
 * Room row. A network response is flattened into one domain entry per refund item. Each entry is
 * stored as a row with a generated id and read back by looking the stored ordinals up in the
 * domain enums. Item status and type DTO values are translated case by case through private
 * when-expressions rather than by name or position.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.RefundRequestStatus
import com.obvilio.tickets.list.models.RefundRequestType
import com.obvilio.tickets.list.models.Request
import com.callevik.attendee.features.tickets.local.dto.RefundRequestRoomDto
import com.callevik.tickets.data.list.dto.RefundItemDto
import com.callevik.tickets.data.list.dto.RefundItemStatusDto
import com.callevik.tickets.data.list.dto.RefundItemTypeDto
import com.callevik.tickets.data.list.dto.RefundRequestDto
import com.callevik.tickets.data.list.dto.RefundRequestStatusDto

/**
 * Only the items list is read, so an empty items list yields an empty result; the Requested
 * arguments are positional in order, event, status, type order.
 */
fun RefundRequestDto.toDomain(): List<Request.Requested> = items
    .map { refundItem: RefundItemDto ->
        Request.Requested(
            refundItem.order,
            refundItem.event,
            refundItem.status.toDomain(),
            refundItem.type.toDomain(),
        )
    }

// Status and type are stored as enum ordinals.
fun Request.Requested.toLocal(index: Int): RefundRequestRoomDto = RefundRequestRoomDto(
    id = "$order-$index",
    event = event,
    order = order,
    status = status.ordinal,
    type = type.ordinal,
)

/**
 * Reverses toLocal. entries[status] throws IndexOutOfBoundsException when a stored ordinal is
 * beyond the current constants, and reordering either enum makes old rows decode to a different
 * value.
 */
fun RefundRequestRoomDto.toDomain(): Request.Requested = Request.Requested(
    order = order,
    event = event,
    status = RefundRequestStatus.entries[status],
    type = RefundRequestType.entries[type],
)

/**
 * Names differ here: PROCESSED becomes COMPLETED and ERROR becomes DISPUTED.
 */
private fun RefundItemStatusDto.toDomain(): RefundRequestStatus = when (this) {
    RefundItemStatusDto.PENDING -> RefundRequestStatus.PENDING
    RefundItemStatusDto.PROCESSED -> RefundRequestStatus.COMPLETED
    RefundItemStatusDto.ERROR -> RefundRequestStatus.DISPUTED
    RefundItemStatusDto.UNKNOWN -> RefundRequestStatus.UNKNOWN
}

private fun RefundItemTypeDto.toDomain(): RefundRequestType = when (this) {
    RefundItemTypeDto.ORDER -> RefundRequestType.ORDER
    RefundItemTypeDto.ATTENDEE -> RefundRequestType.ATTENDEE
    RefundItemTypeDto.MERCHANDISE -> RefundRequestType.MERCHANDISE
    RefundItemTypeDto.UNKNOWN -> RefundRequestType.UNKNOWN
}

private fun RefundRequestStatusDto.toDomain(): RefundRequestStatus = when (this) {
    RefundRequestStatusDto.COMPLETED -> RefundRequestStatus.COMPLETED
    RefundRequestStatusDto.PENDING -> RefundRequestStatus.PENDING
    RefundRequestStatusDto.DEPRECATED -> RefundRequestStatus.DEPRECATED
    RefundRequestStatusDto.OUTSIDE_OF_POLICY -> RefundRequestStatus.OUTSIDE_OF_POLICY
    RefundRequestStatusDto.DENIED -> RefundRequestStatus.DENIED
    RefundRequestStatusDto.DISPUTED -> RefundRequestStatus.DISPUTED
    RefundRequestStatusDto.UNKNOWN -> RefundRequestStatus.UNKNOWN
}
