/*
 * Maps structured-content widgets into EventWidgets and ticket sales data into an EventSignal. The
 * widget mapper folds the widget list into one Content value, setting one field for each
 * recognised widget type. The sales mapper translates two API enums into a sales status and a
 * message code. It then leaves the choice of signal to GetEventSignals, together with the free
 * flag.
 */
package com.callevik.android.features.eventdetail.data.api.dto.mapper

import com.callevik.android.features.eventdetail.data.api.dto.ResourceUrlDto
import com.callevik.android.features.eventdetail.data.api.dto.EventSalesStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.MessageCodeDto
import com.callevik.android.features.eventdetail.data.api.dto.SalesStatusDto
import com.callevik.android.features.eventdetail.data.api.dto.StructuredContentDto
import com.callevik.android.features.eventdetail.data.api.dto.WidgetsDto
import com.callevik.android.features.eventdetail.domain.model.EventWidgets
import com.callevik.android.features.eventdetail.domain.model.ExternalLink
import com.callevik.android.features.eventsignals.model.EventSignal
import com.callevik.android.features.eventsignals.model.MessageCode
import com.callevik.android.features.eventsignals.model.SalesStatus
import com.callevik.android.features.eventsignals.usecase.GetEventSignals
import com.callevik.platform.models.domain.toDomain

/**
 * domain mapper
 */
fun StructuredContentDto.toDomain(): EventWidgets {
    val widgetList = this.widgets

    // Only an empty list gives NoContent; a list holding nothing but Unknown widgets still returns
    // a Content with its default fields.
    if (widgetList.isEmpty()) return EventWidgets.NoContent

    var content = EventWidgets.Content()

    // Each copy replaces a single field, so a later widget of the same type overwrites an earlier
    // one; with two carousels, the second one's slides win.
    for (widget in widgetList) {
        when (widget) {
            is WidgetsDto.CarouselDto -> content = content.copy(carousel = widget.data.slides.map { it.image.toDomain() })
            is WidgetsDto.AgendaDto -> content = content.copy(agenda = widget.urls.domain())
            is WidgetsDto.FaqsDto -> content = content.copy(faq = widget.urls.domain())
            // Unrecognised widgets leave the content unchanged.
            WidgetsDto.Unknown -> { /* NA */ }
        }
    }

    return content
}

fun ResourceUrlDto.domain() = ExternalLink(
    absolutePath = this.absolute,
    relativePath = this.relative,
)

/**
 * A null DTO returns EventSignal.NONE without consulting GetEventSignals.
 */
fun EventSalesStatusDto?.toEventSignal(isFree: Boolean): EventSignal {
    this?.let {
        val getEventSignals =  GetEventSignals()
        val salesStatus = when (it.salesStatus) {
            SalesStatusDto.ON_SALE -> SalesStatus.OnSale
            SalesStatusDto.NOT_YET_ON_SALE -> SalesStatus.NotYetOnSale
            SalesStatusDto.SALES_ENDED -> SalesStatus.SalesEnded
            SalesStatusDto.SOLD_OUT -> SalesStatus.SoldOut
            // UNAVAILABLE and UNKNOWN both map to Unavailable.
            SalesStatusDto.UNAVAILABLE, SalesStatusDto.UNKNOWN -> SalesStatus.Unavailable
        }

        val messageCode = when (it.messageCode) {
            // A missing message code, UNKNOWN and TICKETS_UNAVAILABLE all end up as
            // MessageCode.Unavailable.
            null, MessageCodeDto.UNKNOWN -> MessageCode.Unavailable
            MessageCodeDto.TICKETS_NOT_YET_ON_SALE -> MessageCode.NotYetOnSale
            MessageCodeDto.TICKETS_WITH_SALES_ENDED -> MessageCode.SalesEnded
            MessageCodeDto.TICKETS_SOLD_OUT -> MessageCode.SoldOut
            MessageCodeDto.TICKETS_UNAVAILABLE -> MessageCode.Unavailable
            MessageCodeDto.TICKETS_AT_THE_DOOR -> MessageCode.AtTheDoor
            MessageCodeDto.EVENT_CANCELLED -> MessageCode.Cancelled
            MessageCodeDto.EVENT_POSTPONED -> MessageCode.Postponed
        }
        // When the use case finds no signal and returns null, the result falls back to
        // EventSignal.NONE.
        return getEventSignals(salesStatus, messageCode, isFree) ?: return EventSignal.NONE
    }
    return EventSignal.NONE
}
