package com.callevik.attendee.features.tickets.dto.mappers

import com.obvilio.tickets.list.models.Barcode
import com.callevik.attendee.features.tickets.local.dto.BarcodeRoomDto

/**
 * Null codes are dropped; if none remain the ticket has NoBarcode rather than an empty HasBarcode.
 */
internal fun BarcodeDtoList.toDomain(): Barcode =
    list
        .mapNotNull { it.barcode }
        .ifEmpty { null }
        ?.let { barcodes -> Barcode.HasBarcode(barcodes) }
        ?: Barcode.NoBarcode

/**
 * Each row id is built from [ticketId], [attendee] and the
 * position of the code within the barcode list.
 */
internal fun Barcode.toLocal(
    ticketId: String,
    attendee: String,
): List<BarcodeRoomDto> = when (this) {
    // No rows are written for NoBarcode, so reading back an empty list restores NoBarcode.
    Barcode.NoBarcode -> listOf()
    is Barcode.HasBarcode ->
        codes.mapIndexed { i, code ->
            BarcodeRoomDto(id = "$ticketId-$attendee-$i", ticket = ticketId, code = code)
        }
}

/**
 * An empty row list maps to NoBarcode, mirroring toLocal which stores nothing for it.
 */
internal fun BarcodeRoomList.toDomain(): Barcode =
    list
        .ifEmpty { null }
        ?.map { it.code }
        ?.let(Barcode::HasBarcode)
        ?: Barcode.NoBarcode
