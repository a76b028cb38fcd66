/*
 * Translates DTO sales-status and message-code enums into domain values and passes them, together
 * with a free flag, to a GetEventSignals instance that returns a single EventSignal. One entry
 * point reads the nested salesStatus of a destination event, and the other reads the flat info
 * fields of a BFF response. Both use identical mappings. Because each when is used as an
 * expression it must be exhaustive, so a new DTO constant stops compilation until both functions
 * handle it.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.BffResponse
import com.callevik.android.features.eventdetail.data.api.dto.DestinationEventResponse
import com.callevik.android.features.eventdetail.data.api.dto.MessageCodeDto
import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.callevik.android.features.eventsignals.model.EventSignal
import com.callevik.android.features.eventsignals.model.MessageCode
import com.callevik.android.features.eventsignals.model.SalesStatus
import com.callevik.android.features.eventsignals.usecase.GetEventSignals
import com.callevik.android.language.core.booleans.orFalse

internal fun DestinationEventResponse.getEventSignal(): EventSignal {
    // A fresh GetEventSignals is created on every call and then invoked like a function, which
    // means the class defines an invoke operator.
    val getEventSignal = GetEventSignals()
    return getEventSignal(
        salesStatus = when (salesStatus?.salesStatus) {
            // A missing salesStatus object, a missing status, UNAVAILABLE and UNKNOWN all collapse
            // into Unavailable.
            null, SalesStatusDto.UNAVAILABLE, SalesStatusDto.UNKNOWN -> SalesStatus.Unavailable
            SalesStatusDto.ON_SALE -> SalesStatus.OnSale
            SalesStatusDto.NOT_YET_ON_SALE -> SalesStatus.NotYetOnSale
            SalesStatusDto.SALES_ENDED -> SalesStatus.SalesEnded
            SalesStatusDto.SOLD_OUT -> SalesStatus.SoldOut
        },
        messageCode = when (salesStatus?.messageCode) {
            // A missing message code is treated the same as the explicit TICKETS_UNAVAILABLE and
            // UNKNOWN codes.
            null, MessageCodeDto.TICKETS_UNAVAILABLE, MessageCodeDto.UNKNOWN -> MessageCode.Unavailable
            MessageCodeDto.TICKETS_NOT_YET_ON_SALE -> MessageCode.NotYetOnSale
            MessageCodeDto.TICKETS_WITH_SALES_ENDED -> MessageCode.SalesEnded
            MessageCodeDto.TICKETS_SOLD_OUT -> MessageCode.SoldOut
            MessageCodeDto.TICKETS_AT_THE_DOOR -> MessageCode.AtTheDoor
            MessageCodeDto.EVENT_CANCELLED -> MessageCode.Cancelled
            MessageCodeDto.EVENT_POSTPONED -> MessageCode.Postponed
        },
        isFree = ticketAvailability?.isFree.orFalse(),
    )
}

/**
 * Uses the same mapping as the destination-event version but reads flat fields on info. Since info
 * is accessed without a safe call, its type is non-null here.
 */
internal fun BffResponse.getEventSignal(): EventSignal {
    val getEventSignal = GetEventSignals()
    return getEventSignal(
        salesStatus = when (info.eventSalesStatus) {
            null, SalesStatusDto.UNAVAILABLE, SalesStatusDto.UNKNOWN -> SalesStatus.Unavailable
            SalesStatusDto.ON_SALE -> SalesStatus.OnSale
            SalesStatusDto.NOT_YET_ON_SALE -> SalesStatus.NotYetOnSale
            SalesStatusDto.SALES_ENDED -> SalesStatus.SalesEnded
            SalesStatusDto.SOLD_OUT -> SalesStatus.SoldOut
        },
        messageCode = when (info.eventSalesStatusMessageCode) {
            null, MessageCodeDto.TICKETS_UNAVAILABLE, MessageCodeDto.UNKNOWN -> MessageCode.Unavailable
            MessageCodeDto.TICKETS_NOT_YET_ON_SALE -> MessageCode.NotYetOnSale
            MessageCodeDto.TICKETS_WITH_SALES_ENDED -> MessageCode.SalesEnded
            MessageCodeDto.TICKETS_SOLD_OUT -> MessageCode.SoldOut
            MessageCodeDto.TICKETS_AT_THE_DOOR -> MessageCode.AtTheDoor
            MessageCodeDto.EVENT_CANCELLED -> MessageCode.Cancelled
            MessageCodeDto.EVENT_POSTPONED -> MessageCode.Postponed
        },
        isFree = info.isFree.orFalse(),
    )
}
