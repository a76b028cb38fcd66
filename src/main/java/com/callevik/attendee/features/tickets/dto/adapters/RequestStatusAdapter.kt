/*
 * Decodes RefundRequestStatusDto by name, where any value outside the enum yields UNKNOWN rather
 * than an exception and null stays null.
 */
package com.callevik.attendee.features.tickets.dto.adapters

import com.callevik.tickets.data.list.dto.RefundRequestStatusDto
import com.squareup.moshi.adapters.EnumJsonAdapter

val requestStatusAdapter =
    EnumJsonAdapter.create(RefundRequestStatusDto::class.java)
        .withUnknownFallback(RefundRequestStatusDto.UNKNOWN)
        .nullSafe()
