/*
 * Maps the ads domain PromotedEvent into its PromotedEventUI model, copying plain fields one to
 * one. Nested schedule, organizer and ticket availability each go through their own toUI extension
 * below before being placed in the parent.
 */
package com.callevik.features.ads.ui_models.mappers

import com.callevik.features.ads.domain_models.PromotedEvent
import com.callevik.features.ads.ui_models.PromotedEventUI
import com.callevik.features.ads.ui_models.toUI

/**
 * The domain field ticketAvailability lands in the UI field tickets, so renames must be kept in
 * step on both sides.
 */
fun PromotedEvent.toUI() =
    PromotedEventUI(
        id = id,
        eventName = eventName,
        isOnline = isOnline,
        venueName = venueName,
        schedule = schedule.toUI(),
        imageResource = imageResource,
        url = url,
        summary = summary,
        isFavorite = isFavorite,
        isProtected = isProtected,
        analyticsLabel = analyticsLabel,
        adsMetadata = adsMetadata.toUI(),
        organizer = organizer.toUI(),
        tickets = ticketAvailability.toUI()
    )

fun PromotedEvent.Organizer.toUI() =
    PromotedEventUI.OrganizerUI(
        id = id,
        name = name,
        creatorFollowerCount = creatorFollowerCount
    )

/**
 * Only the display text of minimumTicketPrice is kept, and a null price still produces a PricingUI
 * holding null.
 */
fun PromotedEvent.TicketAvailability.toUI() =
    PromotedEventUI.TicketsUI(
        ticketsBy = ticketsBy,
        ticketsUrl = ticketsUrl,
        pricing = PromotedEventUI.PricingUI(
            minimumTicketPrice?.display
        )
    )

/**
 * Schedule values are copied as is, with no date formatting or timezone conversion.
 */
fun PromotedEvent.Schedule.toUI() =
    PromotedEventUI.ScheduleUI(
        startDate = startDate,
        endDate = endDate,
        startTime = startTime,
        endTime = endTime,
        timezone = timezone,
        dateTimeRange = dateTimeRange
    )
