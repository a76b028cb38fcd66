/*
 * Holds one event as read from JSON through Gson field names and Flatten paths, and is passed
 * around as a Parcelable through GsonParcelable and its CREATOR. The raw start and end date and
 * time strings are parsed on first access, in the event's own timezone, into cached Calendars,
 * which the hide flags then mask. The time checks (multi-day, current, ongoing, soon, timely) work
 * on millisecond values derived from those Calendars, with a missing end taken as one day after
 * the start. Sales status and ticket availability feed the sales flags and the display signal,
 * series fields feed a count, and the companion lists name the expansions those fields read from.
 */
package com.callevik.legacy.models.destination

import android.os.Parcelable
import com.callevik.android.language.core.time.LocalDateOrDateTime
import com.callevik.android.language.core.time.ZoneIdCompat
import com.callevik.android.language.core.time.ZonedDateTimeRange
import com.callevik.android.language.core.time.toLocalDateTime
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.common.utilities.getUserTimezone
import com.callevik.legacy.models.common.AgeRestriction
import com.callevik.legacy.models.common.CheckoutFlow
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.EVENT_CANCELLED
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.EVENT_POSTPONED
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.FREE
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.TICKETS_AT_THE_DOOR
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.TICKETS_NOT_YET_ON_SALE
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.TICKETS_SOLD_OUT
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.TICKETS_UNAVAILABLE
import com.callevik.legacy.models.destination.EventSalesStatus.MessageCodeSignal.TICKETS_WITH_SALES_ENDED
import com.callevik.legacy.models.eventTag.EventTagDTO
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.profile.DestinationProfile
import com.callevik.legacy.models.social.FacebookAttending
import com.callevik.legacy.models.utilities.ApiContract
import com.callevik.legacy.models.utilities.FailureStrategy
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

private const val ONE_DAY: Long = 86400000L

/**
 * startDate is the only field given the DEFAULT_VALUE failure strategy, with an empty default; the
 * start getter reads an empty startDate as no start at all.
 */
@ApiContract
data class DestinationEvent(
    @ApiContract(required = true)
    @SerializedName("id")
    val destinationId: String,
    @Flatten("ticket_availability::minimum_ticket_price")
    val ticketAvailabilityMinimum: Price?,
    @Flatten("ticket_availability::maximum_ticket_price")
    val ticketAvailabilityMaximum: Price?,
    @Flatten("ticket_availability::is_sold_out")
    @ApiContract(required = true)
    val ticketAvailabilityIsSoldOut: Boolean,
    @Flatten("ticket_availability::has_available_tickets")
    val ticketAvailabilityHasAvailableTickets: Boolean,
    @Flatten("ticket_availability::is_free")
    @ApiContract(required = true)
    val isTicketAvailabilityFree: Boolean,
    @ApiContract(required = true)
    @SerializedName("is_protected_event")
    val hasPassword: Boolean,
    @ApiContract(required = true)
    @SerializedName("name")
    val name: String,
    @ApiContract(required = true)
    @SerializedName("url")
    val url: String,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("image")
    val image: ImageResource?,
    @SerializedName("callevik_event_id")
    val callevikId: String?,
    @ApiContract(
        required = true,
        default = "",
        failureStrategy = FailureStrategy.DEFAULT_VALUE,
    )
    @SerializedName("start_date")
    var startDate: String,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("end_date")
    val endDate: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @ApiContract(required = true)
    @SerializedName("timezone")
    val timeZone: String,
    @SerializedName("primary_organizer")
    val organizer: DestinationProfile?,
    @SerializedName("primary_venue")
    val venue: DestinationVenue?,
    @Flatten("saves::saved_by_you")
    @ApiContract(required = true)
    var savedByYou: Boolean,
    @SerializedName("series")
    val seriesEvent: SeriesEvent?,
    @SerializedName("series_id")
    val seriesId: String?,
    @SerializedName("num_children")
    val numChildren: Int,
    @ApiContract(required = true)
    @SerializedName("is_online_event")
    val isOnlineEvent: Boolean,
    @SerializedName("tickets_url")
    val buyTicketsUrl: String?,
    @SerializedName("tickets_by")
    val ticketsBy: String?,
    @Flatten("refund_policy::refund_policy")
    val refundPolicy: RefundPolicyType?,
    @Flatten("music_properties::presented_by")
    val presentedBy: String?,
    @Flatten("music_properties::age_restriction")
    val ageRestriction: AgeRestriction?,
    @Flatten("checkout_flow")
    val checkoutFlow: CheckoutFlow?,
    @SerializedName("facebook_attending")
    val facebookAttending: FacebookAttending?,
    @ApiContract(required = true)
    val hideStartDate: Boolean,
    @ApiContract(required = true)
    val hideEndDate: Boolean,
    @SerializedName("status")
    val status: EventLiveStatus?,
    @SerializedName("event_sales_status")
    val salesStatus: EventSalesStatus?,
    val digitalContentURL: String?,
    @Flatten("callevik_event::listed")
    val isListed: Boolean?,
    @Flatten("callevik_event::user_id")
    val userId: String?,
    @SerializedName("tags")
    val tags: List<EventTagDTO>?,
    @SerializedName("organizer_rating")
    val rating: RatingDto?,
    @SerializedName("urgency_signals")
    val urgencySignals: UrgencySignalsDto?,
    @SerializedName("open_discount")
    val openDiscount: OpenDiscount?,
    val adId: String? = null,
    val placementId: String? = null,
    val campaignId: String? = null,
) : GsonParcelable(), ApiObject {

    // Builds an event without tags, rating, urgency signals or open discount, passing those four
    // as null while the ad fields keep their places at the end, so the argument order must match
    // the primary constructor exactly.
    constructor(
        destinationId: String,
        ticketAvailabilityMinimum: Price?,
        ticketAvailabilityMaximum: Price?,
        ticketAvailabilityIsSoldOut: Boolean,
        ticketAvailabilityHasAvailableTickets: Boolean,
        isTicketAvailabilityFree: Boolean,
        hasPassword: Boolean,
        name: String,
        url: String,
        summary: String?,
        image: ImageResource?,
        callevikId: String?,
        startDate: String,
        startTime: String?,
        endDate: String?,
        endTime: String?,
        timeZone: String,
        organizer: DestinationProfile?,
        venue: DestinationVenue?,
        savedByYou: Boolean,
        seriesEvent: SeriesEvent?,
        seriesId: String?,
        numChildren: Int,
        isOnlineEvent: Boolean,
        buyTicketsUrl: String?,
        ticketsBy: String?,
        refundPolicy: RefundPolicyType?,
        presentedBy: String?,
        ageRestriction: AgeRestriction?,
        checkoutFlow: CheckoutFlow?,
        facebookAttending: FacebookAttending?,
        hideStartDate: Boolean,
        hideEndDate: Boolean,
        status: EventLiveStatus?,
        salesStatus: EventSalesStatus?,
        digitalContentURL: String?,
        isListed: Boolean?,
        userId: String?,
        adId: String?,
        placementId: String?,
        campaignId: String?,
    ) : this(
        destinationId,
        ticketAvailabilityMinimum,
        ticketAvailabilityMaximum,
        ticketAvailabilityIsSoldOut,
        ticketAvailabilityHasAvailableTickets,
        isTicketAvailabilityFree,
        hasPassword,
        name,
        url,
        summary,
        image,
        callevikId,
        startDate,
        startTime,
        endDate,
        endTime,
        timeZone,
        organizer,
        venue,
        savedByYou,
        seriesEvent,
        seriesId,
        numChildren,
        isOnlineEvent,
        buyTicketsUrl,
        ticketsBy,
        refundPolicy,
        presentedBy,
        ageRestriction,
        checkoutFlow,
        facebookAttending,
        hideStartDate,
        hideEndDate,
        status,
        salesStatus,
        digitalContentURL,
        isListed,
        userId,
        null,
        null,
        null,
        null,
        adId,
        placementId,
        campaignId,
    )

    // The event id doubles as the ApiObject public id, so getEventImageName and getEventName build
    // their keys from destinationId.
    override val publicObjectId: String get() {
        return destinationId
    }

    // Reads and writes savedByYou in place; because savedByYou is a primary-constructor property,
    // flipping it changes this event's data-class equals and hashCode.
    var isSaved: Boolean
        get() = savedByYou
        set(b) {
            savedByYou = b
        }
    // Parse caches, filled once on first read and kept even while a hide flag masks them; being
    // outside the primary constructor, they are left out of equals, hashCode and copy.
    private var _start: Calendar? = null
    private var _end: Calendar? = null
    val start: Calendar?
        get() {
            // An empty startDate leaves the cache null, so start stays null and the time checks
            // fall back to zero millis.
            if (null == _start && startDate.isNotEmpty()) {
                _start = parse(startDate, startTime)
            }
            // The hide flag is applied on every read, after caching, so a hidden start is still
            // parsed once but never returned.
            return if (hideStartDate) null else _start
        }

    val end: Calendar?
        get() {
            // Only a null endDate is skipped; a present endDate is parsed with endTime, or as
            // midnight when endTime is null.
            if (null == _end && null != endDate) {
                _end = parse(endDate, endTime)
            }
            return if (hideEndDate) null else _end
        }

    val isPreciseStart: Boolean
        get() = startTime != null
    val opensInExternalBrowser: Boolean
        get() = hasPassword
    // True only when the span exceeds 24 hours. With no end, endCompareMillis is exactly start
    // plus 86,400,000, so the difference equals the limit and the event is not multi-day.
    val isMultiDay: Boolean
        get() = endCompareMillis - startCompareMillis > 24 * 60 * 60 * 1000
    val isPreciseEnd: Boolean
        get() = endTime != null
    // Compares the effective end with now, so an event with no end counts as current until one day
    // after its start.
    val isCurrentOrFuture: Boolean
        get() = endCompareMillis > Date().time
    val showEndTime: Boolean
        get() = !hideEndDate

    val showStartTime: Boolean
        get() = !hideStartDate
    // False only when both hide flags are set.
    val showEventTime: Boolean
        get() =
            !hideStartDate || !hideEndDate

    // Requires the event to be ongoing or starting within two days, and to span under 20 days
    // (1,728,000,000 ms, which still fits in an Int), so an event running several weeks is never
    // timely even while it runs.
    val isTimely: Boolean
        get() = (isOnGoing || isSoon) &&
            endCompareMillis - startCompareMillis < 20 * 24 * 60 * 60 * 1000

    private val isSoon: Boolean
        get() {
            // The start must be visible and fall strictly after now but before now plus 48 hours,
            // and the effective end must be no earlier than six hours ago; an event starting in 30
            // hours passes, one starting in 3 days does not.
            val now = Date().time
            val soonStartLimit = now + 2 * 24 * 60 * 60 * 1000
            val soonEndLimit = now - 6 * 60 * 60 * 1000
            val startCompareMillis = startCompareMillis
            val endCompareMillis = endCompareMillis
            return start != null && endCompareMillis > soonEndLimit && startCompareMillis > now &&
                startCompareMillis < soonStartLimit
        }

    // Falls back to the event page url when the API gave no separate tickets url.
    fun getTicketsUrl(): String {
        if (null != buyTicketsUrl) {
            return buyTicketsUrl
        }
        return url
    }

    // Counts as on sale unless a sales status is present and names a state other than ON_SALE, so
    // a missing status, or a status with no value, counts as on sale.
    val onSales: Boolean
        get() {
            val onSales: Boolean
            onSales = if (null != salesStatus) {
                null == salesStatus.salesStatus ||
                    salesStatus.salesStatus === EventSalesStatus.SalesStatus.ON_SALE
            } else {
                true
            }
            return onSales
        }
    // Unlike onSales, a missing status means not sold out; only an explicit SOLD_OUT matches.
    val soldOut: Boolean
        get() {
            val soldOut: Boolean
            soldOut = if (null != salesStatus) {
                null != salesStatus.salesStatus &&
                    salesStatus.salesStatus ===
                    EventSalesStatus.SalesStatus.SOLD_OUT
            } else {
                false
            }
            return soldOut
        }
    // Likewise true only for an explicit SALES_ENDED.
    val salesEnded: Boolean
        get() {
            val salesEnded: Boolean
            salesEnded = if (null != salesStatus) {
                null != salesStatus.salesStatus &&
                    salesStatus.salesStatus ===
                    EventSalesStatus.SalesStatus.SALES_ENDED
            } else {
                false
            }
            return salesEnded
        }

    // Builds a per-event key, so id 42 yields event_image_42; getEventName follows the same
    // pattern with the event_name_ prefix.
    fun getEventImageName(): String {
        return "event_image_$publicObjectId"
    }

    fun getEventName(): String {
        return "event_name_$publicObjectId"
    }

    // Only events with both a start time and an end time get a duration: 19:00 to 21:30 gives
    // 9,000,000 ms. The result is null when either time string is missing or when a hide flag
    // nulls start or end.
    fun getEventDuration(): Long? {
        return if (isPreciseStart && isPreciseEnd) {
            getEndInMillis()?.let { endMillis -> getStartInMillis()?.let { endMillis - it } }
        } else {
            null
        }
    }

    fun getStartInMillis(): Long? {
        return start?.timeInMillis
    }

    fun getEndInMillis(): Long? {
        return end?.timeInMillis
    }

    // Zero when start is absent or hidden, which puts such events at the epoch for every
    // comparison.
    private val startCompareMillis: Long
        private get() {
            val start = start
            return if (start == null) 0 else start.time.time
        }

    // A missing or hidden end is taken as one day after the effective start, so isOnGoing and
    // isCurrentOrFuture still have a window to check.
    private val endCompareMillis: Long
        get() {
            val end = end
            return if (end == null) {
                startCompareMillis + 24 * 60 * 60 * 1000 /* 1 day in millis */
            } else end.time.time
        }

    // Inclusive at both ends, so the event is ongoing from its exact start millisecond through its
    // effective end.
    private val isOnGoing: Boolean
        private get() = if (null != start) {
            val startCompareMillis = startCompareMillis
            val endCompareMillis = endCompareMillis
            val now = Date().time
            startCompareMillis <= now && now <= endCompareMillis
        } else {
            false
        }

    // A date with no time is read as midnight in the event's own timezone, and a date with a time
    // is read in the event's own timezone too. Either way the returned Calendar reports fields in
    // the event timezone.
    private fun parse(date: String, time: String?): Calendar {
        // A ParseException is rethrown unchecked, so a malformed date or time makes the start or
        // end getter throw rather than return null.
        return try {
            val result = GregorianCalendar.getInstance(Locale.getDefault())
            // TimeZone.getTimeZone returns GMT for an unknown id, so a bad timezone string shifts
            // the times instead of failing.
            result.timeZone = TimeZone.getTimeZone(timeZone)
            val format: SimpleDateFormat
            if (null == time) {
                format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                // The formatter's zone has to match the event zone; left at the device default,
                // the parsed midnight would fall at a different instant.
                format.timeZone = TimeZone.getTimeZone(timeZone)
                result.time = format.parse(date)!!
            } else {
                format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                format.timeZone = TimeZone.getTimeZone(timeZone)
                // Date and time are joined with one space to fit the pattern, so a time of 19:30
                // reads as 19:30 on that date; trailing seconds after the minutes are ignored by
                // parse.
                val timeStr = "$date $time"
                result.time = format.parse(timeStr)!!
            }
            result
        } catch (pe: ParseException) {
            throw RuntimeException(pe)
        }
    }

    // Counted only when the series object carries its own seriesId; otherwise it is null, so
    // seriesQty can fall through to numChildren.
    private val seriesCurrentFutureEventsQty: Int?
        get() = if (null != seriesEvent && null != seriesEvent.seriesId) {
            seriesEvent.seriesCountCurrentFuture
        } else {
            null
        }

    // numChildren counts only when this event has a seriesId, the same test isSeriesEvents uses.
    private val numChildrenEvents: Int?
        get() = if (null != seriesId) {
            numChildren
        } else {
            null
        }

    // Takes the first count above one, series count first: a series count of 1 with 4 children
    // gives 4, a series count of 5 gives 5 whatever the children, and 0 or 1 on both sides gives
    // null.
    val seriesQty: Int?
        get() {
            var qty: Int? = null
            if (null != seriesCurrentFutureEventsQty || null != numChildrenEvents) {
                if (null != seriesCurrentFutureEventsQty && seriesCurrentFutureEventsQty!! > 1) {
                    qty = seriesCurrentFutureEventsQty
                } else if (null != numChildrenEvents && numChildrenEvents!! > 1) {
                    qty = numChildrenEvents
                }
            }
            return qty
        }

    // With the flag on, series events show no sales status signal, only the free one.
    fun getSignal(hideSignalFeatureFlag: Boolean = false): MessageCodeSignal? {
        // messageCode and each signal below are compared by their serialized names, not as enum
        // values.
        val messageCode = (salesStatus?.messageCode).serializedName
        val isEventSeries = hideSignalFeatureFlag && isSeriesEvents
        // Branches are tried in order and the first match wins: a free event whose code is
        // TICKETS_SOLD_OUT gets TICKETS_SOLD_OUT, and FREE appears only when no sales code matched
        // or series signals are suppressed.
        return when {
            !isEventSeries && messageCode == TICKETS_UNAVAILABLE.serializedName -> TICKETS_UNAVAILABLE
            !isEventSeries && messageCode == TICKETS_AT_THE_DOOR.serializedName -> TICKETS_AT_THE_DOOR
            !isEventSeries && messageCode == TICKETS_NOT_YET_ON_SALE.serializedName -> TICKETS_NOT_YET_ON_SALE
            !isEventSeries && messageCode == EVENT_POSTPONED.serializedName -> EVENT_POSTPONED
            !isEventSeries && messageCode == EVENT_CANCELLED.serializedName -> EVENT_CANCELLED
            !isEventSeries && messageCode == TICKETS_SOLD_OUT.serializedName -> TICKETS_SOLD_OUT
            !isEventSeries && messageCode == TICKETS_WITH_SALES_ENDED.serializedName -> TICKETS_WITH_SALES_ENDED
            isTicketAvailabilityFree -> FREE
            else -> null
        }
    }

    // Decided by seriesId alone, not by the series object or by seriesQty, so a series with only
    // one remaining date still counts.
    val isSeriesEvents: Boolean
        get() = seriesId != null

    // Returns null when start is missing or hidden. Time parts are kept only when the source had
    // startTime or endTime, so a date-only end stays date-only instead of gaining midnight, and
    // the end is null when absent or hidden.
    fun getZonedDateTimeRange(): ZonedDateTimeRange? {
        start?.toLocalDateTime()?.let { startDateTime ->
            val endDateTimeOrNull = end?.toLocalDateTime()
            return ZonedDateTimeRange(
                start = LocalDateOrDateTime(
                    date = startDateTime.toLocalDate(),
                    time = if (startTime != null) startDateTime.toLocalTime() else null,
                ),
                end = endDateTimeOrNull?.let {
                    LocalDateOrDateTime(
                        date = it.toLocalDate(),
                        time = if (endTime != null) it.toLocalTime() else null,
                    )
                },
                timeZone = ZoneIdCompat.of(timeZone),
            )
        } ?: return null
    }

    // True when the payload carried a callevik_event_id.
    val isCallevikEvent: Boolean
        get() = callevikId != null

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(
            DestinationEvent::class.java,
        )

        /**
         * Expansion names for the sales status, open discount and ticket availability fields.
         */
        val SERIES_EXPAND = listOf(
            "event_sales_status",
            "open_discount",
            "ticket_availability",
        )
        val TICKET_STATUS_EXPAND = listOf("event_sales_status", "ticket_availability")
        /**
         * Each list builds on the one before: LIST_EXPAND adds venue, organizer, image, saves,
         * refund and music keys to the ticket status pair, EXPAND adds series, and LISTING_EXPAND
         * adds four more.
         */
        val LIST_EXPAND = TICKET_STATUS_EXPAND +
            listOf(
                "primary_venue",
                "primary_organizer",
                "primary_organizer.image",
                "image",
                "saves",
                "refund_policy",
                "music_properties"
            )

        val EXPAND = LIST_EXPAND +
            listOf(
                "series",
            )
        /**
         * Adds the callevik_event expansion that isListed and userId are flattened from.
         */
        val LISTING_EXPAND = EXPAND +
            listOf(
                "organizer_rating",
                "urgency_signals",
                "open_discount",
                "callevik_event",
            )
    }
}
