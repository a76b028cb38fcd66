/*
 * Moshi adapter for BarcodeStatusDto that turns unrecognised names into UNKNOWN and lets JSON null
 * through as null.
 */
package com.callevik.attendee.features.tickets.dto.adapters

import com.callevik.tickets.data.list.dto.BarcodeStatusDto
import com.squareup.moshi.adapters.EnumJsonAdapter

val barcodeStatusAdapter = EnumJsonAdapter.create(BarcodeStatusDto::class.java)
    .withUnknownFallback(BarcodeStatusDto.UNKNOWN)
    .nullSafe()
