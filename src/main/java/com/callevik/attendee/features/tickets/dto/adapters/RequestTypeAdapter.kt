/*
 * Moshi adapter for RefundTypeDto that maps unrecognised names to UNKNOWN and lets JSON null
 * through as null.
 */
package com.callevik.attendee.features.tickets.dto.adapters

import com.callevik.tickets.data.list.dto.RefundTypeDto
import com.squareup.moshi.adapters.EnumJsonAdapter

val refundTypeAdapter =
    EnumJsonAdapter.create(RefundTypeDto::class.java)
        .withUnknownFallback(RefundTypeDto.UNKNOWN)
        .nullSafe()
