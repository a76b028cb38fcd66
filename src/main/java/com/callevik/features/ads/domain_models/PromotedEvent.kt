/*
 * Models one promoted event as immutable nested classes for schedule, ticket price and
 * availability, organizer and ad metadata.
 */
package com.callevik.features.ads.domain_models

import com.callevik.android.language.core.time.ZonedDateTimeRange
import com.callevik.platform.models.domain.ImageResource
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * This is a plain class, not a data class, so two instances with equal fields are not equal and
 * have no copy().
 */
class PromotedEvent(
    val id: String,
    val eventName: String,
    val isOnline: Boolean,
    val venueName: String?,
    val schedule: Schedule,
    val imageResource: ImageResource?,
    val url: String,
    val summary: String,
    val isFavorite: Boolean,
    val isProtected: Boolean,
    val analyticsLabel: String?,
    val adsMetadata: AdsMetadata,
    val organizer: Organizer,
    val ticketAvailability: TicketAvailability
) {
    /**
     * Dates, times and zone are kept separately alongside dateTimeRange, and nothing here checks
     * that they agree.
     */
    class Schedule(
        val startDate: LocalDate,
        val endDate: LocalDate,
        val startTime: LocalTime,
        val endTime: LocalTime,
        val timezone: ZoneId,
        val dateTimeRange: ZonedDateTimeRange
    )

    /**
     * value is a bare Int beside a preformatted display string, and its unit is not fixed here.
     */
    class TicketPrice(
        val display: String,
        val currency: String,
        val value: Int
    )

    class TicketAvailability(
        val minimumTicketPrice: TicketPrice?,
        val isFree: Boolean,
        val hasAvailableTickets: Boolean,
        val isSoldOut: Boolean,
        val ticketsBy: String,
        val ticketsUrl: String
    )

    class Organizer(
        val id: String,
        val name: String,
        val creatorFollowerCount: Int?
    )
}
