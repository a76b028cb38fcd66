/*
 * Inline wrapper over stored barcode rows, where an empty list maps back to NoBarcode.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.callevik.attendee.features.tickets.local.dto.BarcodeRoomDto

@JvmInline
value class BarcodeRoomList(val list: List<BarcodeRoomDto>)
