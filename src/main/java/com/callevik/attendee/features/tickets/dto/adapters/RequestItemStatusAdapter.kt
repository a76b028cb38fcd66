/*
 * Decodes RefundItemStatusDto by name, where any value outside the enum yields UNKNOWN rather than
 * an exception and null stays null.
 */
package com.callevik.attendee.features.tickets.dto.adapters

import com.callevik.tickets.data.list.dto.RefundItemStatusDto
import com.squareup.moshi.adapters.EnumJsonAdapter

val requestItemStatusAdapter =
    EnumJsonAdapter.create(RefundItemStatusDto::class.java)
        .withUnknownFallback(RefundItemStatusDto.UNKNOWN)
        .nullSafe()
