/*
 * Holds one event as the API returns it and derives its timing, refund, sales and series state
 * from those fields. The constructor parameters carry Gson names, and Flatten paths such as
 * ticket_availability::is_free point at nested keys. The start and end getters parse the date and
 * time strings in the event's timezone and cache the resulting Calendars. Null-safe millisecond
 * bounds built from those Calendars drive the ongoing, soon, multi-day, current and refund checks.
 * Sales status and free-ticket availability feed the sales flags and getSignal, and the series
 * object together with the child count feeds seriesQty.
 */
package com.callevik.models.destination

import android.os.Parcelable
import android.text.format.DateUtils

import com.callevik.common.utilities.serializedName
import com.callevik.legacy.models.destination.SeriesEvent
import com.callevik.common.utilities.getUserTimezone
import com.callevik.models.common.AgeRestriction
import com.callevik.models.common.CheckoutFlow
import com.callevik.models.common.ImageResource
import com.callevik.models.common.Price
import com.callevik.models.common.RefundPolicyType
import com.callevik.legacy.models.eventTag.EventTagDTO
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.models.social.FacebookAttending
import com.callevik.models.utilities.ApiContract
import com.callevik.models.utilities.FailureStrategy
import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * startDate and savedByYou are the only var constructor properties, so they are part of the data
 * class equality and can change after creation; an empty startDate is treated by the start getter
 * as having no start at all.
 */
@ApiContract
data class DestinationEvent @JvmOverloads constructor(
    @ApiContract(required = true)
    @SerializedName("id")
    val destinationId: String,

    @Flatten("ticket_availability::minimum_ticket_price")
    val ticketAvilabilityMinimum: Price?,

    @Flatten("ticket_availability::maximum_ticket_price")
    val ticketAvilabilityMaximum: Price?,

    @ApiContract(required = true)
    @Flatten("ticket_availability::is_sold_out")
    val ticketAvilabilityIsSoldOut: Boolean,

    @ApiContract(required = true)
    @Flatten("ticket_availability::is_free")
    val isTicketAvilabilityFree: Boolean,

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

    @ApiContract(default = "", required = true, failureStrategy = FailureStrategy.DEFAULT_VALUE)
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

    @ApiContract(required = true)
    @Flatten("saves::saved_by_you")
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

    @SerializedName("event_sales_status")
    val salesStatus: EventSalesStatus?,

    val digitalContentURL: String?,

    @SerializedName("tags")
    val tags : List<EventTagDTO>? = null,
) : GsonParcelable(), ApiObject {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is what Android's Parcelable lookup
         * reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DestinationEvent::class.java)

        val TICKET_STATUS_EXPAND = listOf(
            "event_sales_status",
            "ticket_availability"
        )

        /**
         * LIST_EXPAND contains every key in TICKET_STATUS_EXPAND, and EXPAND adds series, the key
         * that seriesEvent is read from.
         */
        val LIST_EXPAND = TICKET_STATUS_EXPAND + listOf(
            "primary_venue",
            "primary_organizer",
            "primary_organizer.image",
            "image",
            "saves",
            "refund_policy",
            "music_properties",
        )

        val EXPAND = LIST_EXPAND + listOf("series")
    }

    override val publicObjectId get() = destinationId

    val isCallevikEvent: Boolean get() = callevikId != null

    // The cache is filled once on the first read with a non-empty startDate, so assigning
    // startDate afterwards does not refresh start; while startDate is empty, every read checks
    // again.
    private var _start: Calendar? = null
    val start: Calendar?
        get() {
            if (_start == null && startDate.isNotEmpty()) {
                _start = parse(startDate, startTime)
            }
            return _start
        }

    private var _end: Calendar? = null
    // Stays null when endDate is null; the comparison bounds then fall back to one day after the
    // start.
    val end: Calendar?
        get() {
            if (_end == null) {
                val endDate = endDate
                if (endDate != null) {
                    _end = parse(endDate, endTime)
                }
            }
            return _end
        }

    val isPreciseStart: Boolean get() = startTime != null
    // Events flagged is_protected_event are sent to an external browser.
    val opensInExternalBrowser: Boolean get() = hasPassword

    // The check is strictly greater than one day, so an event with no end date (end bound is start
    // plus exactly one day) is never multi-day.
    fun isMultiDay() = endCompareMillis - startCompareMillis > DateUtils.DAY_IN_MILLIS
    fun isPreciseEnd() = endTime != null
    // With no end date, an event counts as current until 24 hours after its start; with no start
    // either, the bound is one day after the epoch, so this is false.
    val isCurrentOrFuture: Boolean get() = endCompareMillis > Date().time
    val showEndTime: Boolean get() = !hideEndDate
    val showStartTime: Boolean get() = !hideStartDate
    val showEventTime: Boolean get() = !(hideStartDate && hideEndDate)

    // Ongoing or soon, and spanning less than 20 days
    fun isTimely(): Boolean {
        // The span must be strictly under 20 days, so a span of exactly 20 days is not timely.
        return (isOnGoing || isSoon) && endCompareMillis - startCompareMillis < 20 * DateUtils.DAY_IN_MILLIS
    }

    // True only for a start strictly after now and within the next 48 hours, for example a start
    // in 3 hours; a start 1 hour ago fails here and is left to isOnGoing.
    private val isSoon: Boolean
        get() {
            val now = Date().time
            return start != null && endCompareMillis > now - 6 * DateUtils.HOUR_IN_MILLIS &&
                    startCompareMillis > now && startCompareMillis < now + DateUtils.DAY_IN_MILLIS * 2
        }

    val ticketsUrl: String
        get() = buyTicketsUrl ?: url

    fun isSaved(): Boolean {
        return savedByYou
    }

    // Because savedByYou is a constructor property, changing it also changes equals and hashCode
    // for this instance.
    fun setSaved(saved: Boolean) {
        savedByYou = saved
    }

    // NO_REFUNDS, null and any other policy all map to 0 days.
    fun getRefundValidityDays(): Int {
        return when (refundPolicy) {
            RefundPolicyType.STRICT -> 30
            RefundPolicyType.MODERATE -> 7
            RefundPolicyType.FLEXIBLE -> 1
            null -> 0
            else -> 0
        }
    }

    // Zero validity days means refundable with no deadline, which covers a null policy. Otherwise
    // now must be before start minus the days: with MODERATE and a start 10 days away it is true,
    // but with a start 5 days away it is false.
    fun isRefundable(): Boolean {
        if (refundPolicy == RefundPolicyType.NO_REFUNDS) {
            return false
        }
        val refundValidityDays = getRefundValidityDays()
        return if (refundValidityDays == 0) {
            true
        } else {
            val refundValidityDate = Date().time
            val eventDateTime = startCompareMillis
            refundValidityDate < eventDateTime - refundValidityDays * DateUtils.DAY_IN_MILLIS
        }
    }

    // A missing status counts as on sale, while soldOut and salesEnded need an explicit status, so
    // onSales and soldOut can both be false.
    val onSales: Boolean
        get() {
            val status = salesStatus?.salesStatus
            return status == null || status == EventSalesStatus.SalesStatus.ON_SALE
        }

    val soldOut: Boolean
        get() {
            val salesStatus = salesStatus
            return salesStatus != null && salesStatus.salesStatus == EventSalesStatus.SalesStatus.SOLD_OUT
        }

    val salesEnded: Boolean
        get() {
            val salesStatus = salesStatus
            return salesStatus != null && salesStatus.salesStatus == EventSalesStatus.SalesStatus.SALES_ENDED
        }

    // Both keys are built from the id, so id 42 gives event_image_42 and event_name_42.
    val eventImageName: String
        get() = "event_image_" + publicObjectId

    val eventName: String
        get() = "event_name_" + publicObjectId

    val eventDuration: Long?
        get() {
            return if (isPreciseStart && isPreciseEnd()) {
                // Null when either bound is missing, for example an empty start date.
                endInMillis?.let { endMillis -> startInMillis?.let { endMillis - it } }
            } else null
        }

    // Reading this or endInMillis runs parse, so a malformed date string throws here instead of
    // giving null.
    val startInMillis: Long?
        get() = start?.timeInMillis

    val endInMillis: Long?
        get() = end?.timeInMillis

    /**
     * The idea from this field is to do null safe long comparison.
     * Events sometimes have time or end date and sometimes don't.
     * Date for comparison shouldn't be null
     */
    private val startCompareMillis: Long
        get() = start?.time?.time ?: 0
    // Without an end, the bound is start plus one day; with no start either, it is one day after
    // the epoch.
    private val endCompareMillis: Long
        get() = end?.time?.time ?: (startCompareMillis + 1 * DateUtils.DAY_IN_MILLIS)

    private val isOnGoing: Boolean
        get() {
            val start = start
            if (start != null) {
                val now = Date().time
                // Both bounds are inclusive, so the exact start and end instants count as ongoing.
                return startCompareMillis <= now && now <= endCompareMillis
            }
            return false
        }

    // Parses the date in the event's timezone, with or without a time, so a date alone is midnight
    // of that day in the event's timezone. A malformed value is rethrown unchecked, so the start
    // and end getters throw instead of returning null.
    private fun parse(date: String, time: String?): Calendar {
        try {
            val format: SimpleDateFormat
            val startCal = GregorianCalendar.getInstance(Locale.getDefault())
            // Setting the calendar's zone makes its field reads show the event's local values; an
            // unknown zone id makes TimeZone.getTimeZone return GMT.
            startCal.timeZone = TimeZone.getTimeZone(timeZone)
            if (time == null) {
                format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                format.timeZone = TimeZone.getTimeZone(timeZone)
                startCal.time = format.parse(date)
            } else {
                format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
                format.timeZone = TimeZone.getTimeZone(timeZone)
                // The time must be 24-hour hours and minutes; DateFormat.parse(String) ignores
                // trailing text, so a seconds part after the minutes does not fail.
                startCal.time = format.parse("$date $time")
            }
            return startCal
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
    }

    fun getSignal(hideSignalFeatureFlag: Boolean = false): EventSalesStatus.MessageCodeSignal? {
        // Each check compares serialized names, so the result depends on the code's wire name and
        // not on object identity.
        val messageCode = (salesStatus?.messageCode).serializedName
        // When the flag is set, a series event skips all four status signals but can still get
        // FREE.
        val excludeSeries = hideSignalFeatureFlag && isSeriesEvents
        return when {
            !excludeSeries && messageCode == EventSalesStatus.MessageCodeSignal.EVENT_POSTPONED.serializedName ->
                EventSalesStatus.MessageCodeSignal.EVENT_POSTPONED
            !excludeSeries && messageCode == EventSalesStatus.MessageCodeSignal.EVENT_CANCELLED.serializedName ->
                EventSalesStatus.MessageCodeSignal.EVENT_CANCELLED
            !excludeSeries && messageCode == EventSalesStatus.MessageCodeSignal.TICKETS_WITH_SALES_ENDED.serializedName ->
                EventSalesStatus.MessageCodeSignal.TICKETS_WITH_SALES_ENDED
            !excludeSeries && messageCode == EventSalesStatus.MessageCodeSignal.TICKETS_SOLD_OUT.serializedName ->
                EventSalesStatus.MessageCodeSignal.TICKETS_SOLD_OUT
            // Status signals come before FREE, so a free event with a cancelled code that is not
            // excluded returns EVENT_CANCELLED.
            isTicketAvilabilityFree ->
                EventSalesStatus.MessageCodeSignal.FREE
            else -> null
        }
    }

    // Membership depends only on seriesId and not on whether the series object was expanded.
    val isSeriesEvents: Boolean
        get() = seriesId != null

    // Helper method to make sure that in case one is null we get the other one instead of null
    val seriesQty: Int?
        get() =
            if (seriesCurrentFutureEventsQty == null && numChildrenEvents == null) {
                null
            } else if ((seriesCurrentFutureEventsQty ?: 0) > 1) {
                // Counts of 1 or less are treated as absent: a series count of 1 with 5 children
                // gives 5, and values of 1 and 0 give null.
                seriesCurrentFutureEventsQty
            } else if ((numChildrenEvents ?: 0) > 1) {
                numChildrenEvents
            } else {
                null
            }

    // Null when the series object or its id is missing.
    private val seriesCurrentFutureEventsQty: Int?
        get() = if (seriesEvent == null || seriesEvent.seriesId == null) null else seriesEvent.seriesCountCurrentFuture

    // numChildren only counts when seriesId is set; otherwise it is ignored.
    private val numChildrenEvents: Int?
        get() = if (seriesId == null) null else numChildren
}
