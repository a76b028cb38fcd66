/*
 * Holds one event-detail JSON payload and derives display values from it, each computed once on
 * first read. The timezone feeds the zoned start and end, those form the schedule and duration,
 * and the start millis drive the refund check, while the ticket availability bounds pick exactly
 * one pricing style. Because start is cached, a later change to startDate is not reflected once
 * start has been read. The companion keeps lists of field keys that match the Json names declared
 * here.
 */
package com.callevik.android.features.eventdetail.data.api.dto

import com.callevik.android.features.eventdetail.data.api.dto.mapper.areDifferent
import com.callevik.android.features.eventdetail.data.api.dto.mapper.areTheSame
import com.callevik.android.language.core.orElse
import com.callevik.android.language.core.time.DateAndTime
import com.callevik.android.language.core.time.DateTimeRange
import com.callevik.android.language.core.time.ZoneIdCompat
import com.callevik.platform.models.dto.ImageResourceDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Date
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Non-null fields without defaults must be present in the JSON or Moshi fails to parse; only the
 * three ad fields fall back to null.
 */
@JsonClass(generateAdapter = true)
class DestinationEventResponse(
    @Json(name = "id")
    val destinationId: String?,
    @Json(name = "timezone")
    @Deprecated(
        message = "Use timezone instead",
        replaceWith = ReplaceWith("timezone"),
        level = DeprecationLevel.WARNING,
    )
    val timeZone: String,
    @Json(name = "ticket_availability")
    val ticketAvailability: TicketAvailabilityDto?,
    @Json(name = "is_protected_event")
    val hasPassword: Boolean,
    @Json(name = "name")
    val name: String,
    @Json(name = "url")
    val url: String,
    @Json(name = "summary")
    val summary: String?,
    @Json(name = "image")
    val image: ImageResourceDto?,
    @Json(name = "callevik_event_id")
    val callevikId: String?,
    @Json(name = "start_date")
    var startDate: String,
    @Json(name = "start_time")
    val startTime: String?,
    @Json(name = "end_date")
    val endDate: String?,
    @Json(name = "end_time")
    val endTime: String?,
    @Json(name = "primary_organizer")
    val organizer: DestinationProfileDto?,
    @Json(name = "primary_venue")
    val venue: DestinationVenueDto?,
    @Json(name = "saves")
    val saves: SavesDto?,
    @Json(name = "series")
    val seriesEvent: SeriesEventDto?,
    @Json(name = "series_id")
    val seriesId: String?,
    @Json(name = "num_children")
    val numChildren: Int?,
    @Json(name = "is_online_event")
    val isOnlineEvent: Boolean,
    @Json(name = "tickets_url")
    val buyTicketsUrl: String?,
    @Json(name = "tickets_by")
    val ticketsBy: String?,
    @Json(name = "refund_policy")
    val refundPolicy: RefundPolicyAllDto?,
    @Json(name = "music_properties")
    val musicProperties: MusicPropertiesDto?,
    @Json(name = "checkout_flow")
    val checkoutFlow: CheckoutFlowDto?,
    @Json(name = "facebook_attending")
    val facebookAttending: FacebookAttendingDto?,
    @Json(name = "hide_start_date")
    val hideStartDate: Boolean,
    @Json(name = "hide_end_date")
    val hideEndDate: Boolean,
    @Json(name = "status")
    val status: EventLiveStatusDto?,
    @Json(name = "event_sales_status")
    val salesStatus: EventSalesStatusDto?,
    @Json(name = "digital_content_url")
    val digitalContentURL: String?,
    @Json(name = "callevik_event")
    val callevikEvent: CallevikEventDto?,
    @Json(name = "tags")
    val tags: List<EventTagDto>?,
    @Json(name = "organizer_rating")
    val rating: RatingDto?,
    @Json(name = "urgency_signals")
    val urgencySignals: UrgencySignalsDto?,
    @Json(name = "open_discount")
    val openDiscount: OpenDiscountDto?,
    @Json(name = "ad_id")
    val adId: String? = null,
    @Json(name = "placement_id")
    val placementId: String? = null,
    @Json(name = "campaign_id")
    val campaignId: String? = null,
) {
    // Gives an empty string instead of null when the payload has no id.
    val id by lazy { destinationId ?: "" }

    val timezone: ZoneId by lazy { ZoneIdCompat.of(timeZone) }

    // A hidden start wins over any strings present. Otherwise startDate must be ISO yyyy-MM-dd and
    // startTime ISO HH:mm or HH:mm:ss, or parsing throws on first read.
    val start: DateAndTime by lazy {
        when {
            hideStartDate -> DateAndTime.Invalid
            startTime != null -> DateAndTime.Valid.DateOnly(LocalDate.parse(startDate))
                .atTime(LocalTime.parse(startTime))
                .atZone(timezone)
            else -> DateAndTime.Valid.DateOnly(LocalDate.parse(startDate))
                .atZone(timezone)
        }
    }
    // The branch order decides the shape: date plus time gives a full value, a lone time gives a
    // TimeOnly, a lone date gives a DateOnly, and neither gives Invalid.
    val end: DateAndTime by lazy {
        when {
            hideEndDate -> DateAndTime.Invalid
            endDate != null && endTime != null -> DateAndTime.Valid.DateOnly(LocalDate.parse(endDate))
                .atTime(LocalTime.parse(endTime))
                .atZone(timezone)
            endTime != null -> {
                DateAndTime.Valid.TimeOnly(LocalTime.parse(endTime))
                    .atZone(timezone)
            }
            endDate != null -> {
                DateAndTime.Valid.DateOnly(LocalDate.parse(endDate))
                    .atZone(timezone)
            }
            else -> DateAndTime.Invalid
        }
    }

    // Falls back to 0 when the start is hidden or invalid
    val startCompareMillis: Long by lazy {
        (start as? DateAndTime.Valid)?.millis.orElse { 0L }
    }
    // Uses the event page url when the payload has no separate tickets url.
    val ticketsUrl: String by lazy { buyTicketsUrl ?: url }

    // Turns the refund policy into a day window before the start; a null or unlisted policy gives
    // 0, meaning no deadline.
    val refundValidityDays: Int by lazy {
        when (this.refundPolicy?.refundPolicy) {
            RefundPolicyDto.STRICT -> REFUND_POLICY_STRICT_DAYS
            RefundPolicyDto.MODERATE -> REFUND_POLICY_MODERATE_DAYS
            RefundPolicyDto.FLEXIBLE -> REFUND_POLICY_FLEXIBLE_DAYS
            else -> 0
        }
    }

    // For STRICT, refunds close 30 × 86,400,000 = 2,592,000,000 ms before the start; the Int times
    // Long product is computed as Long. A hidden start gives startCompareMillis 0, so any nonzero
    // window yields false.
    val isRefundable: Boolean by lazy {
        refundPolicy?.refundPolicy != RefundPolicyDto.NO_REFUNDS &&
            (refundValidityDays == 0 || Date().time < startCompareMillis - refundValidityDays * ONE_DAY)
    }
    val schedule: DateTimeRange by lazy { DateTimeRange(start = start, end = end) }

    // Zero unless the schedule forms a Range.
    val eventDuration: Duration by lazy {
        (schedule as? DateTimeRange.Range)?.duration ?: 0.toDuration(DurationUnit.MILLISECONDS)
    }

    val isMinPrice: Boolean by lazy { ticketAvailability?.minimumTicketPrice != null }

    val isMaxPrice: Boolean by lazy { ticketAvailability?.maximumTicketPrice != null }

    // Free when flagged free, or when both minimum and maximum exist and are zero.
    val isPricingFree: Boolean by lazy {
        (ticketAvailability?.isFree == true ||
            (ticketAvailability?.minimumTicketPrice?.isZero() == true &&
                ticketAvailability?.maximumTicketPrice?.isZero() == true
                ))
    }

    // No free flag and no price bounds at all is treated as a donation event.
    internal val donation: Boolean by lazy { !isPricingFree && !isMinPrice && !isMaxPrice }

    // A minimum with no maximum, or with a zero maximum, shows as "from" pricing.
    internal val startingPrice: Boolean by lazy {
        !isPricingFree && isMinPrice && (!isMaxPrice || ticketAvailability?.maximumTicketPrice?.isZero() == true)
    }

    // Both bounds present and equal by areTheSame gives a single fixed price.
    internal val fixedPrice: Boolean by lazy {
        !isPricingFree && isMinPrice && isMaxPrice && (
            ticketAvailability?.minimumTicketPrice to
                ticketAvailability?.maximumTicketPrice
            ).areTheSame
    }

    // Both bounds present and different by areDifferent gives a price range.
    internal val rangedPrice: Boolean by lazy {
        isMinPrice && isMaxPrice && (
            ticketAvailability?.minimumTicketPrice to
                ticketAvailability?.maximumTicketPrice
            ).areDifferent
    }

    companion object {
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val ONE_DAY = 86400000L
        /**
         * Day windows used by refundValidityDays, one per refund policy.
         */
        private const val REFUND_POLICY_FLEXIBLE_DAYS = 1
        private const val REFUND_POLICY_MODERATE_DAYS = 7
        private const val REFUND_POLICY_STRICT_DAYS = 30

        val SERIES_EXPAND = listOf("event_sales_status", "open_discount", "ticket_availability")
        val TICKET_STATUS_EXPAND: List<String> = listOf("event_sales_status", "ticket_availability")
        /**
         * Nine keys: the two ticket-status keys plus seven more; a dotted key such as
         * primary_organizer.image names a field nested inside another.
         */
        val LIST_EXPAND: List<String> =
            TICKET_STATUS_EXPAND + listOf(
                "primary_venue",
                "primary_organizer",
                "primary_organizer.image",
                "image",
                "saves",
                "refund_policy",
                "music_properties",
            )
        /**
         * Six keys, overlapping LIST_EXPAND except for urgency_signals.
         */
        val REBRANDING_EXPAND: List<String> = listOf(
            "event_sales_status",
            "primary_organizer",
            "primary_organizer.image",
            "primary_venue",
            "ticket_availability",
            "urgency_signals",
        )
    }
}
