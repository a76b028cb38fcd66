/*
 * Turns app model objects into JSON request bodies and passes them to an EventApi instance,
 * returning the SimpleCall or PaginatedCall it gives back without running it. Most methods only
 * pick ids out of their arguments and forward them. A few reshape the outcome: publishing and
 * unpublishing filter the errors they raise, and fetching an event as organizer turns a deleted
 * event into a ConnectionException. The only state held is the api reference. The companion object
 * holds the body builders and the status strings.
 */
package com.callevik.legacy.network.event

import android.content.Context
import android.text.TextUtils
import com.callevik.common.utilities.toIso8601
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.models.common.RefundPolicyType
import com.callevik.legacy.models.common.toQueryMap
import com.callevik.legacy.models.event.DisplaySettings
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventDeliveryMethod
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.event.TotalCheckInData
import com.callevik.legacy.models.organizer.OrganizerProfile
import com.callevik.legacy.models.ticketclass.TicketClass
import com.callevik.legacy.models.venue.Venue
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.RetrofitTools
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.map
import com.callevik.legacy.network.utilities.retrofit.mapErrors
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.legacy.network.utilities.transport.ResultStatus
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Date

/**
 * Open, along with several of its members, so a subclass or a test double can replace single
 * calls. A working instance comes from buildForInjection.
 */
open class EventService(
    private val api: EventApi
) {

    /**
     * Sends the whole body built by getEventBody, so every field listed there is rewritten from
     * the Event's current values, not just the ones that changed.
     */
    open fun updateEvent(event: Event): SimpleCall<Event> {
        return api.updateEvent(event.eventId, getEventBody(event))
    }

    fun deleteEvent(event: Event): SimpleCall<Unit> {
        return api.deleteEvent(event.eventId)
    }

    fun cancelEvent(event: Event): SimpleCall<Unit> {
        return api.cancelEvent(event.eventId)
    }

    /**
     * The name and summary are HTML-escaped before sending, and the currency is always "USD".
     * Start and end each carry the UTC instant plus that Calendar's own time zone id, so the two
     * may differ. Both objects are built with serializeNulls = false, and a null venue yields a
     * null venue_id entry.
     */
    open fun createEvent(
        organizationId: String,
        name: String,
        description: String,
        start: Calendar,
        end: Calendar,
        venue: Venue?,
        online: Boolean
    ): SimpleCall<Event> {
        val body = jsonObject(
            "event" to jsonObject(
                "name" to jsonObject("html" to TextUtils.htmlEncode(name)),
                "summary" to TextUtils.htmlEncode(description),
                "start" to jsonObject(
                    "utc" to start.time.toIso8601(),
                    "timezone" to start.timeZone.id
                ),
                "end" to jsonObject(
                    "utc" to end.time.toIso8601(),
                    "timezone" to end.timeZone.id
                ),
                "venue_id" to venue?.publicObjectId,
                "online_event" to online,
                "currency" to "USD",
                "source" to EVENT_SOURCE,
                serializeNulls = false
            ),
            serializeNulls = false
        )
        return api.createEvent(organizationId, body)
    }

    /**
     * The mapErrors lambda rethrows every error except NOT_PUBLISHED and returns normally for that
     * code. Unpublishing an event that is not published is therefore not rethrown here.
     */
    fun unpublishEvent(event: Event): SimpleCall<Unit> {
        return api.unpublishEvent(event.eventId).mapErrors { error ->
            if (error.errorCode != ConnectionException.ErrorCode.NOT_PUBLISHED) {
                throw error
            }
        }
    }

    /**
     * Mirrors unpublishEvent: only ALREADY_PUBLISHED_OR_DELETED returns normally from the lambda,
     * and every other error is rethrown.
     */
    fun publishEvent(event: Event): SimpleCall<Unit> {
        return api.publishEvent(event.eventId).mapErrors { error ->
            if (error.errorCode != ConnectionException.ErrorCode.ALREADY_PUBLISHED_OR_DELETED) {
                throw error
            }
        }
    }

    fun saveRefundPolicy(
        event: Event,
        refundPolicyType: RefundPolicyType,
        validityDays: Int?
    ): SimpleCall<Unit> {
        // Only CUSTOM adds a day count. Every other type sends its serialized name, or an empty
        // string when the type has none.
        return when (refundPolicyType) {
            RefundPolicyType.CUSTOM -> {
                // Falls back to "custom" when the CUSTOM constant has no serialized name.
                val customRefundPolicySerializedName =
                    refundPolicyType.serializedName ?: "custom"
                // The value is the serialized name followed by the day count; it is sent as
                // built. With validityDays = 7 and the name "custom" the value is "custom-7", and
                // a null validityDays becomes 1.
                val customRefundPolicyValue = "${customRefundPolicySerializedName}-${validityDays ?: 1}"
                api.saveRefundPolicy(event.eventId, customRefundPolicyValue)
            }
            else -> api.saveRefundPolicy(event.eventId, refundPolicyType.serializedName ?: "")
        }
    }

    fun deleteTicketClass(ticketClass: TicketClass): SimpleCall<Unit> {
        // The ticket class must already carry a ticketClassId, or the !! throws
        // NullPointerException before any call is built.
        return api.deleteTicketClass(ticketClass.eventId, ticketClass.ticketClassId!!)
    }

    /**
     * Passing null as the original means sales_end always takes the new class's own salesEnd value
     * (see getTicketClassBody).
     */
    fun createTicketClass(
        event: Event,
        ticketClass: TicketClass
    ): SimpleCall<TicketClass> {
        return api.createTicketClass(
            event.eventId,
            getTicketClassBody(ticketClass, null)
        )
    }

    /**
     * The event id comes from the ticket class itself. The original is only used to decide whether
     * sales_end is sent.
     */
    fun updateTicketClass(
        ticketClass: TicketClass,
        original: TicketClass
    ): SimpleCall<TicketClass> {
        return api.updateTicketClass(
            ticketClass.eventId,
            ticketClass.ticketClassId!!,
            getTicketClassBody(ticketClass, original)
        )
    }

    fun updateTicketClassOrder(
        event: Event,
        ticketClasses: List<TicketClass>
    ): SimpleCall<Unit> {
        // The list order is the order sent. For classes [B, A], the body is {"ticket_class_ids":
        // [idB, idA]}.
        val body = jsonObject("ticket_class_ids" to ticketClasses.map { it.ticketClassId })
        return api.updateTicketClassOrder(event.eventId, body)
    }

    open fun updateEventDisplaySettings(event: Event, displaySettings: DisplaySettings): SimpleCall<Unit> {
        return api.updateEventDisplaySettings(event.eventId, getDisplaySettingsBody(displaySettings))
    }

    /**
     * A null timeFilter sends both the time filter and the sort as null.
     */
    private fun getSeriesEvents(
        seriesId: String,
        timeFilter: TimeFilter?,
        pagination: Pagination?,
    ): PaginatedCall<Event> {
        val timeFilterString = timeFilter?.apiString
        val sortby = timeFilter?.defaultSort
        return api.getSeriesEvents(seriesId, timeFilterString, sortby, pagination.toQueryMap())
    }

    /**
     * Unlike getSeriesEvents, a missing timeFilter still sorts by "start_desc". statusFilter is
     * passed through as given, for example one of the comma-joined status strings in the
     * companion.
     */
    protected open fun getManagedEvents(
        organizationId: String,
        timeFilter: TimeFilter?,
        search: String?,
        statusFilter: String?,
        pagination: Pagination?,
    ): PaginatedCall<Event> {
        val timeFilterString = timeFilter?.apiString
        val sortby = timeFilter?.defaultSort ?: "start_desc"
        return api.getManagedEvents(
            organizationId,
            statusFilter,
            "true",
            search,
            timeFilterString,
            sortby,
            pagination.toQueryMap()
        )
    }

    open fun getConvenientManagedEvents(
        organizationId: String,
        parentId: String?,
        timeFilter: TimeFilter?,
        search: String?,
        statusFilter: String?,
        pagination: Pagination?
    ): PaginatedCall<Event> {
        // A non-null parentId selects the series listing, and organizationId, search and
        // statusFilter are then ignored. With parentId = null, the organization's managed events
        // are fetched instead.
        return parentId?.let {
            getSeriesEvents(parentId, timeFilter, pagination)
        } ?: getManagedEvents(organizationId, timeFilter, search, statusFilter, pagination)
    }

    open fun getAllEventGroups(organizationId: String, pagination: Pagination?): PaginatedCall<EventGroup> {
        return api.getAllEventGroups(organizationId, pagination.toQueryMap())
    }

    open fun getOrganizers(organizationId: String, pagination: Pagination?): PaginatedCall<OrganizerProfile> {
        return api.getOrganizers(organizationId, pagination.toQueryMap())
    }

    fun createOrganizer(
        organizationId: String,
        organizer: OrganizerProfile
    ): SimpleCall<OrganizerProfile> {
        return api.createOrganizer(organizationId, getOrganizerBody(organizer))
    }

    fun updateOrganizer(organizer: OrganizerProfile): SimpleCall<OrganizerProfile> {
        return api.updateOrganizer(organizer.organizerId!!, getOrganizerBody(organizer))
    }

    open fun getAllEventTicketClasses(
        eventId: String,
        pagination: Pagination?
    ): PaginatedCall<TicketClass> {
        return api.getAllEventTicketClasses(eventId, pagination.toQueryMap())
    }

    open fun getAllGroupTicketClasses(
        groupId: String,
        pagination: Pagination?
    ): PaginatedCall<TicketClass> {
        return api.getAllGroupTicketClasses(groupId, pagination.toQueryMap())
    }

    open fun getDeliveryMethods(
        eventId: String,
        pagination: Pagination?
    ): PaginatedCall<EventDeliveryMethod> {
        return api.getDeliveryMethods(eventId, pagination.toQueryMap())
    }

    /**
     * A successful response whose event has status DELETED is turned into a ConnectionException
     * with RESOURCE_UNAVAILABLE and 404. Callers then handle it the same way as an event that is
     * not found.
     */
    open fun getEventAsOrganizer(eventId: String): SimpleCall<Event> {
        return api.getEventAsOrganizer(eventId).map {
            if (it.status == Event.Status.DELETED) {
                throw ConnectionException(
                    "deleted",
                    ResultStatus.RESOURCE_UNAVAILABLE,
                    404
                )
            }

            return@map it
        }
    }

    open fun getTotalCheckIns(
        eventIds: List<String>,
        pagination: Pagination?
    ): PaginatedCall<TotalCheckInData> {
        // The ids travel as one comma-separated value: ["a", "b"] becomes "a,b", and an empty list
        // becomes "".
        return api.getTotalCheckIns(
            eventIds.joinToString(separator = ","),
            pagination.toQueryMap()
        )
    }

    companion object {
        /**
         * Sent as the "source" field of every event created through createEvent.
         */
        const val EVENT_SOURCE = "apiv3_android"
        /**
         * Comma-joined event status lists, used as ready-made values for the status filter.
         */
        const val ALL_EVENTS = "live,started,ended,draft,canceled"
        const val DRAFT_EVENTS = "draft,canceled"
        const val LIVE_EVENTS = "live,started,ended"

        @JvmStatic
        fun buildForInjection(context: Context): EventService {
            return EventService(RetrofitTools.createWebService(context, EventApi::class.java))
        }

        @JvmStatic
        fun getDisplaySettingsBody(displaySettings: DisplaySettings): JsonObject {
            return jsonObject(
                "display_settings" to jsonObject(
                    "show_map" to displaySettings.showMap,
                    "show_start_date" to displaySettings.showStartDate,
                    "show_end_date" to displaySettings.showEndDate,
                    "show_remaining" to displaySettings.showRemaining
                )
            )
        }

        @JvmStatic
        fun getTicketClassBody(
            tc: TicketClass,
            original: TicketClass?
        ): JsonObject {
            var salesStart: Date? = null
            var salesStartAfter: String? = null
            // salesStartAfter wins over salesStart. If it is set, sales_start stays null. If only
            // salesStart is set, it is sent together with an empty sales_start_after. If neither
            // is set, both are null.
            if (tc.salesStartAfter != null) {
                salesStartAfter = tc.salesStartAfter
            } else if (tc.salesStart != null) {
                salesStart = tc.salesStart
                salesStartAfter = ""
            }
            var salesEnd: Date? = null
            // When original is null, the check compares null with tc.salesEnd. It then either
            // copies tc.salesEnd or leaves null when tc.salesEnd is already null, so creation
            // always reflects the class's own value.
            if (original?.salesEnd != tc.salesEnd) {
                // Only send sales end back if it was explicitly modified.
                salesEnd = tc.salesEnd
            }
            // A null description is sent as an empty string. Delivery methods are sorted, so the
            // same set always serializes in the same order. Auto-hide dates are formatted as ISO
            // 8601 strings.
            return jsonObject(
                "ticket_class" to jsonObject(
                    "name" to tc.name,
                    "description" to (tc.description ?: ""),
                    "quantity_total" to tc.quantity,
                    "cost" to tc.cost,
                    "free" to tc.isFree,
                    "donation" to tc.isDonation,
                    "include_fee" to tc.isIncludeFee,
                    "minimum_quantity" to tc.minimumQuantity,
                    "maximum_quantity" to tc.maximumQuantity,
                    "sales_channels" to tc.salesChannels,
                    "hide_description" to tc.isHideDescription,
                    "sales_start_after" to salesStartAfter,
                    "sales_start" to salesStart,
                    "sales_end" to salesEnd,
                    "hidden" to tc.isHidden,
                    "auto_hide" to tc.isAutoHide,
                    "auto_hide_before" to tc.autoHideBefore?.toIso8601(),
                    "auto_hide_after" to tc.autoHideAfter?.toIso8601(),
                    "delivery_methods" to tc.deliveryMethods.sorted(),
                    serializeNulls = false
                )
            )
        }

        @JvmStatic
        fun getEventBody(event: Event): JsonObject {
            // Events with structured content send their plain-text description, HTML-escaped.
            // Other events send their stored edit HTML unchanged. A missing value in either case
            // becomes an empty string.
            val htmlContent = if (event.hasStructuredContent) {
                TextUtils.htmlEncode(event.textDescription.orEmpty())
            } else {
                event.editDescription?.html.orEmpty()
            }
            // Unlike createEvent, no serializeNulls flag is passed here. Capacity is sent as 0
            // unless it was set as custom. "shareable" is false only for an event that is
            // invite-only and unlisted: inviteOnly = true with listed = false gives false, and
            // every other combination gives true.
            return jsonObject(
                "event" to jsonObject(
                    "name" to jsonObject("html" to TextUtils.htmlEncode(event.textName.orEmpty())),
                    "logo_id" to event.logo?.id,
                    "organizer_id" to event.organizer.organizerId,
                    "category_id" to event.categoryId,
                    "format_id" to event.formatId,
                    "start" to jsonObject(
                        "utc" to event.start.time.toIso8601(),
                        "timezone" to event.start.timeZone.id
                    ),
                    "end" to jsonObject(
                        "utc" to event.end.time.toIso8601(),
                        "timezone" to event.end.timeZone.id
                    ),
                    "capacity" to if (event.capacityIsCustom) event.capacity else 0,
                    "online_event" to event.onlineEvent,
                    "venue_id" to event.venue?.publicObjectId,
                    "summary" to htmlContent,
                    "listed" to event.isListed,
                    "invite_only" to event.isInviteOnly,
                    "shareable" to !(event.isInviteOnly && !event.isListed),
                    "password" to event.password
                )
            )
        }

        @JvmStatic
        fun getOrganizerBody(organizer: OrganizerProfile): JsonObject {
            // Null website, Twitter and Facebook values are sent as empty strings. The logo id is
            // nested under "logo" and may be null.
            return jsonObject(
                "organizer" to jsonObject(
                    "name" to organizer.name,
                    "description" to jsonObject(
                        "html" to organizer.description.getHtml()
                    ),
                    "website" to organizer.website.orEmpty(),
                    "twitter" to organizer.twitter.orEmpty(),
                    "facebook" to organizer.facebook.orEmpty(),
                    "logo" to jsonObject("id" to organizer.logo?.id)
                )
            )
        }
    }

    /**
     * Pairs each time filter with the sort used when the caller supplies none: current and future
     * events run oldest start first, past events newest first.
     */
    enum class TimeFilter(
        val apiString: String,
        val defaultSort: String
    ) {

        LIVE("current_future", "start_asc"),
        PAST("past", "start_desc")
    }
}
