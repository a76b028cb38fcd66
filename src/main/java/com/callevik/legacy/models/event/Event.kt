/*
 * Holds one event as read from the API through Gson. Most fields bind to a JSON key by
 * @SerializedName, while the @Flatten fields name a "::"-joined path instead. The mutable fields
 * (name, dates, venue, capacity and so on) can be edited in place, and moveStartDate changes start
 * and end together. Derived members such as status, isPublished, hasSales and getRefundPolicySafe
 * replace missing or raw values with fixed answers. The companion object holds expansion lists, a
 * placeholder factory and the Parcelable creator.
 */
package com.callevik.legacy.models.event

import android.os.Parcelable
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.common.AgeRestriction
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.CalendarTypeAdapter
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.models.utilities.ApiContract
import com.callevik.legacy.models.venue.Venue
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@ApiContract
data class Event(
        @ApiContract(required = true) @SerializedName("id")
        val eventId: String,
        @ApiContract(required = true) @SerializedName("organization_id")
        val organizationId: String,
        @ApiContract(required = true) @SerializedName("resource_uri")
        val resourceUri: String,
        @ApiContract(required = true) @SerializedName("created")
        val created: Date,
        @SerializedName("status")
        val statusInternal: Status?,
        @Flatten("name::text")
        var textName: String?,
        @Flatten("summary")
        var textDescription: String?,
        @ApiContract(required = true) @SerializedName("url")
        val eventUrl: String,
        @SerializedName("logo")
        var logo: ImageResource?,
        @ApiContract(required = true) @SerializedName("start")
        var start: Calendar,
        @ApiContract(required = true) @SerializedName("end")
        var end: Calendar,
        @ApiContract(required = true) @SerializedName("organizer")
        var organizer: OrganizerProfile,
        @SerializedName("venue")
        var venue: Venue?,
        @SerializedName("category_id")
        var categoryId: String?,
        @SerializedName("format_id")
        var formatId: String?,
        @ApiContract(required = true) @SerializedName("currency")
        var currency: String,
        @ApiContract(required = true) @SerializedName("is_free")
        val isFree: Boolean,
        @ApiContract(required = true) @SerializedName("online_event")
        var onlineEvent: Boolean,
        @ApiContract(required = true) @SerializedName("listed")
        var isListed: Boolean,
        @SerializedName("password")
        var password: String?,
        @ApiContract(required = true) @SerializedName("invite_only")
        var isInviteOnly: Boolean,
        @SerializedName("series_id")
        val seriesId: String?,
        @ApiContract(required = true) @SerializedName("is_series")
        val isSeries: Boolean,
        @ApiContract(required = true) @SerializedName("is_series_parent")
        val isSeriesParent: Boolean,
        @ApiContract(required = true) @SerializedName("is_reserved_seating")
        val isReservedSeating: Boolean,
        @Flatten("mobile_display::has_structured_content") @ApiContract(required = true)
        val hasStructuredContent: Boolean,
        @ApiContract(required = true) @SerializedName("capacity")
        var capacity: Int,
        @ApiContract(required = true) @SerializedName("capacity_is_custom")
        var capacityIsCustom: Boolean,
        @ApiContract(required = true) @SerializedName("display_settings")
        val displaySettings: DisplaySettings,
        @SerializedName("edit_description")
        val editDescription: EventDescription?,
        @SerializedName("checkout_settings")
        val checkoutSettings: List<CheckoutSettings>?,
        @ApiContract(required = true) @SerializedName("hide_start_date")
        var hideStartDate: Boolean,
        @ApiContract(required = true) @SerializedName("hide_end_date")
        var hideEndDate: Boolean,
        @Flatten("pending_refund_requests::quantity") @ApiContract(required = true)
        val pendingRefundRequests: Int,
        @Flatten("refund_policy::refund_policy")
        var refundPolicy: RefundPolicyType?,
        @Flatten("refund_policy::validity_days")
        var validityDays: Int? = 1,
        @Flatten("sales_data_with_null::gross")
        val grossSales: BigDecimal?,
        @Flatten("sales_data_with_null::net")
        val netSales: BigDecimal?,
        @Flatten("sales_data_with_null::total_ticket_sales") @ApiContract(required = true)
        val totalSales: Int,
        @Flatten("sales_data_with_null::max_possible_ticket_sales") @ApiContract(required = true)
        val maxSales: Int,
        @Flatten("music_properties::presented_by")
        var presentedBy: String?,
        @Flatten("music_properties::door_time")
        var doorTime: Date?,
        @Flatten("music_properties::age_restriction")
        var ageRestriction: AgeRestriction?,
        @Flatten("listing_properties::seatmap_thumbnail_url")
        var seatmapThumbnailUrl: String? = null
) : GsonParcelable(), ApiObject {

    // Identifies the event through ApiObject by its API id, so any code reading publicObjectId
    // gets eventId.
    override val publicObjectId: String
        get() = eventId

    /**
     * Moves the event to the given start, keeping its current duration.
     */
    fun moveStartDate(calendar: Calendar) {
        // Reads the end property before the local end below shadows it. Millisecond differences
        // are truncated to whole seconds, so any sub-second part of the duration is lost.
        val duration = ((end.timeInMillis - this.start.timeInMillis) / 1000).toInt()
        // Clones the argument so that end does not share the caller's Calendar. For example, an
        // event from 10:00 to 12:30 gives 9000 seconds, so a new start of 18:00 yields an end of
        // 20:30.
        val end = (calendar.clone() as Calendar).apply {
            add(Calendar.SECOND, duration)
        }

        // Stores the caller's Calendar itself, not a copy, so later changes to that object by the
        // caller also move start.
        this.start = calendar
        this.end = end
    }

    // Counts only ticket sales from totalSales. The nullable grossSales and netSales are not
    // consulted.
    fun hasSales(): Boolean = totalSales > 0

    // True only when this event's id is its own series id. A null seriesId can never equal the
    // non-null eventId, so a standalone event returns false.
    fun isParentEvent(): Boolean = seriesId == eventId

    // Falls back to OTHER when statusInternal is null. That happens when the key is absent, and
    // also when Gson meets a string that matches no constant's @SerializedName.
    val status: Status
        get() {
            return statusInternal ?: Status.OTHER
        }

    // The @SerializedName values are the strings Gson expects in the "status" field. Each one maps
    // to the constant below it.
    enum class Status {
        @SerializedName("draft")
        DRAFT,

        @SerializedName("canceled")
        CANCELED,

        @SerializedName("live")
        LIVE,

        @SerializedName("started")
        STARTED,

        @SerializedName("ended")
        ENDED,

        @SerializedName("completed")
        COMPLETED,

        @SerializedName("deleted")
        DELETED,

        OTHER
    }

    // Treats every status other than DRAFT and CANCELED as published. That includes ENDED, DELETED
    // and the OTHER fallback.
    val isPublished: Boolean
        get() {
            val status = this.status
            return status != Status.DRAFT && status != Status.CANCELED
        }

    // Gives callers a non-null policy, using UNKNOWN when the flattened refund_policy value was
    // missing.
    fun getRefundPolicySafe(): RefundPolicyType = refundPolicy ?: RefundPolicyType.UNKNOWN

    companion object {
        /**
         * Comma-separated expansion names for list views.
         */
        const val ORGANIZER_LIST_EXPANSIONS =
                "venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display"

        /**
         * Repeats the list expansions and adds the keys needed for detail fields. These include
         * edit_description, checkout_settings, pending_refund_requests, refund_policy,
         * music_properties and listing_properties, which back the matching fields above.
         */
        const val ORGANIZER_DETAIL_EXPANSIONS =
                "venue,logo,display_settings,organizer,organizer.logo,sales_data_with_null,mobile_display,access_control_config," +
                        "edit_description,checkout_settings.user_instrument,pending_refund_requests,refund_policy,music_properties,listing_properties"

        /**
         * Equals 16777215, the largest value that fits in 24 bits.
         */
        const val UNLIMITED_CAPACITY = 0xFFFFFF// 2^24 - 1

        /**
         * Builds a placeholder live event with fixed dates in the default time zone.
         */
        fun newFakeLocationEvent(organizationId: String): Event {
            // The !! throws if the default zone reports a null id. Both calendars are built in
            // this zone from fixed instants exactly one day apart.
            val timeZoneId = TimeZone.getDefault().id!!
            val start = CalendarTypeAdapter.getCalendar(timeZoneId, "2040-01-01T12:00:00Z")
            val end = CalendarTypeAdapter.getCalendar(timeZoneId, "2040-01-02T12:00:00Z")
            // Builds an empty description with both arguments null. created is stamped with the
            // current time, so two placeholders differ in created.
            val description = EventDescription(null, null)
            val updated = Date()

            // Points the display settings at the same mock path prefix as resourceUri below.
            val displaySettings = DisplaySettings(
                    "v3mock/events/fake/display_settings/",
                    true,
                    true,
                    false,
                    false
            )
            // Fills every required field with a fixed value: status LIVE, a free listed event,
            // zero capacity and zero sales. validityDays is set to 0 explicitly, overriding the
            // constructor default of 1.
            return Event(
                    eventId = "fake",
                    organizationId = organizationId,
                    resourceUri = "v3mock/events/fake/",
                    created = updated,
                    statusInternal = Status.LIVE,
                    textName = "Test Event",
                    textDescription = null,
                    eventUrl = "http://www.callevik.com/e/fake",
                    logo = null,
                    start = start,
                    end = end,
                    organizer = OrganizerProfile(),
                    venue = null,
                    categoryId = null,
                    formatId = null,
                    currency = "USD",
                    isFree = true,
                    onlineEvent = false,
                    isListed = true,
                    password = "",
                    isInviteOnly = false,
                    seriesId = null,
                    isSeries = false,
                    isSeriesParent = false,
                    isReservedSeating = false,
                    hasStructuredContent = false,
                    capacity = 0,
                    capacityIsCustom = false,
                    displaySettings = displaySettings,
                    editDescription = description,
                    checkoutSettings = null,
                    hideStartDate = false,
                    hideEndDate = false,
                    pendingRefundRequests = 0,
                    refundPolicy = null,
                    validityDays = 0,
                    grossSales = null,
                    netSales = null,
                    totalSales = 0,
                    maxSales = 0,
                    presentedBy = null,
                    doorTime = null,
                    ageRestriction = null,
                    seatmapThumbnailUrl = null
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Event::class.java)
    }
}
