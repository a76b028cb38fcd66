/*
 * Derives a Moshi instance that has the five enum adapters registered, so order payloads with
 * unrecognised enum names decode to UNKNOWN instead of failing.
 */
package com.callevik.attendee.features.tickets.dto.adapters

import com.callevik.tickets.data.list.dto.BarcodeStatusDto
import com.callevik.tickets.data.list.dto.OrderStatusDto
import com.callevik.tickets.data.list.dto.RefundItemStatusDto
import com.callevik.tickets.data.list.dto.RefundRequestStatusDto
import com.callevik.tickets.data.list.dto.RefundTypeDto
import com.squareup.moshi.Moshi

/**
 * newBuilder leaves the receiver unchanged, so callers must use the returned Moshi for these
 * adapters to take effect.
 */
fun Moshi.enableOrderExtensions(): Moshi =
    newBuilder()
        .add(BarcodeStatusDto::class.java, barcodeStatusAdapter)
        .add(OrderStatusDto::class.java, orderStatusAdapter)
        .add(RefundRequestStatusDto::class.java, requestStatusAdapter)
        .add(RefundItemStatusDto::class.java, requestItemStatusAdapter)
        .add(RefundTypeDto::class.java, refundTypeAdapter)
        .build()
