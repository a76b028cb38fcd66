/*
 * Moshi adapter for OrderStatusDto that maps unrecognised names to UNKNOWN and lets JSON null
 * through unchanged.
 */
package com.callevik.attendee.features.tickets.dto.adapters

import com.callevik.tickets.data.list.dto.OrderStatusDto
import com.squareup.moshi.adapters.EnumJsonAdapter

val orderStatusAdapter = EnumJsonAdapter.create(OrderStatusDto::class.java)
    .withUnknownFallback(OrderStatusDto.UNKNOWN)
    .nullSafe()
