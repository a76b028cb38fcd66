/*
 * Inline wrapper over a barcode DTO list that serves as the receiver for mapping extensions.
 */
package com.callevik.attendee.features.tickets.dto.mappers

import com.callevik.tickets.data.list.dto.BarcodeDto

@JvmInline
value class BarcodeDtoList(val list: List<BarcodeDto>)
