/*
 * Wraps the EventApi Retrofit interface so callers work with domain objects (Event, TicketClass,
 * OrganizerProfile, DisplaySettings) rather than raw request bodies. Write calls build nested JSON
 * bodies through the companion's static body builders, and list calls pass ids, filters and a
 * pagination query map straight through. A few calls reshape the API result: publish and unpublish
 * swallow one expected error code each, and getEventAsOrganizer turns a deleted event into an
 * error. Because the constructor is protected, outside code obtains instances through
 * buildForInjection or a subclass, which may override the open members.
 */
package com.callevik.network.event

import android.content.Context
import android.text.TextUtils
import com.callevik.common.utilities.toIso8601
import com.callevik.common.utilities.serializedName
import com.callevik.models.common.Pagination
import com.callevik.models.common.RefundPolicyType
import com.callevik.models.common.toQueryMap
import com.callevik.models.event.DisplaySettings
import com.callevik.models.event.Event
import com.callevik.models.organizer.OrganizerProfile
import com.callevik.models.ticketclass.TicketClass
import com.callevik.models.venue.Venue
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.network.utilities.retrofit.map
import com.callevik.network.utilities.retrofit.mapErrors
import com.callevik.network.utilities.transport.ConnectionException
import com.callevik.network.utilities.transport.ResultStatus
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.util.Calendar
import java.util.Date

open class EventService protected constructor(private val api: EventApi) {

    /**
     * Each filter pairs the API's time filter value with the sort order sent alongside it, so live
     * events list soonest first and past events list most recent first.
     */
    enum class TimeFilter(
        val apiString: String,
        val defaultSort: String
    ) {
        LIVE("current_future", "start_asc"),
        PAST("past", "start_desc"),
    }

    /**
     * Sends the full body from getEventBody, so every field the builder writes is sent on each
     * update, not only the changed ones.
     */
    open fun updateEvent(event: Event) =
        api.updateEvent(event.eventId, getEventBody(event))

    fun deleteEvent(event: Event) =
        api.deleteEvent(event.eventId)

    fun cancelEvent(event: Event) =
        api.cancelEvent(event.eventId)

    /**
     * The name and description are HTML-encoded before sending, the currency is fixed to USD, and
     * the body is built with serializeNulls = false, so an event without a venue carries a null
     * venue_id under that setting.
     */
    open fun createEvent(
        organizationId: String,
        name: String,
        description: String,
        start: Calendar,
        end: Calendar,
        venue: Venue?,
        online: Boolean
    ) = api.createEvent(
        organizationId,
        jsonObject(
            "event" to jsonObject(
                "name" to jsonObject(
                    "html" to TextUtils.htmlEncode(name)
                ),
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
            )
        )
    )

    fun unpublishEvent(event: Event) =
        api
            .unpublishEvent(event.eventId)
            .mapErrors {
                // An event that is not published yet counts as successfully unpublished, so
                // repeating the call does not surface an error; every other error is rethrown.
                if (it.errorCode != ConnectionException.ErrorCode.NOT_PUBLISHED) {
                    throw it
                }
            }

    fun publishEvent(event: Event) =
        api
            .publishEvent(event.eventId)
            .mapErrors {
                // Mirrors unpublishEvent: the already-published-or-deleted code is not rethrown,
                // while all other failures still propagate.
                if (it.errorCode != ConnectionException.ErrorCode.ALREADY_PUBLISHED_OR_DELETED) {
                    throw it
                }
            }

    /**
     * A policy type with no serialized name is sent as an empty string rather than null.
     */
    fun saveRefundPolicy(event: Event, refundPolicyType: RefundPolicyType) = api.saveRefundPolicy(
        event.eventId,
        refundPolicyType.serializedName.orEmpty()
    )

    /**
     * The event id comes from the ticket class itself, and the non-null assertion throws if the
     * ticket class has no id yet, that is, if it was never saved.
     */
    fun deleteTicketClass(ticketClass: TicketClass) =
        api.deleteTicketClass(ticketClass.eventId, ticketClass.ticketClassId!!)

    /**
     * Passing null as the original means a set sales end is always included in the body.
     */
    fun createTicketClass(event: Event, ticketClass: TicketClass) = api.createTicketClass(
        event.eventId,
        getTicketClassBody(ticketClass, null)
    )

    /**
     * The original lets getTicketClassBody leave out a sales end that did not change; a ticket
     * class without an id fails here.
     */
    fun updateTicketClass(ticketClass: TicketClass, original: TicketClass) =
        api.updateTicketClass(
            ticketClass.eventId,
            ticketClass.ticketClassId!!,
            getTicketClassBody(ticketClass, original)
        )

    /**
     * The ids are sent in list order, so reordering the list is what changes the requested order.
     */
    fun updateTicketClassOrder(event: Event, ticketClasses: List<TicketClass>) =
        api.updateTicketClassOrder(
            event.eventId,
            jsonObject(
                "ticket_class_ids" to ticketClasses.map { it.ticketClassId }
            )
        )

    open fun updateEventDisplaySettings(event: Event, displaySettings: DisplaySettings) =
        api.updateEventDisplaySettings(event.eventId, getDisplaySettingsBody(displaySettings))

    /**
     * Series listings take no search or status filter; a null filter sends null for both time and
     * sort, and a null pagination is still turned into a query map by toQueryMap.
     */
    private fun getSeriesEvents(seriesId: String, timeFilter: TimeFilter?, pagination: Pagination?) =
        api.getSeriesEvents(
            seriesId,
            timeFilter?.apiString,
            timeFilter?.defaultSort,
            pagination = pagination.toQueryMap()
        )

    /**
     * Unlike the series call, a missing time filter still sorts by start_desc, the same order PAST
     * uses.
     */
    protected open fun getManagedEvents(
        organizationId: String,
        timeFilter: TimeFilter?,
        search: String?,
        statusFilter: String?,
        pagination: Pagination?
    ) =
        api.getManagedEvents(
            organizationId,
            statusFilter,
            "true",
            search,
            timeFilter?.apiString,
            timeFilter?.defaultSort ?: "start_desc",
            pagination = pagination.toQueryMap()
        )

    /**
     * A non-null parentId switches to the series listing, and organizationId, search and
     * statusFilter are then ignored.
     */
    open fun getConvenientManagedEvents(
        organizationId: String,
        parentId: String?,
        timeFilter: TimeFilter?,
        search: String?,
        statusFilter: String?,
        pagination: Pagination?
    ) = if (parentId != null) {
        getSeriesEvents(parentId, timeFilter, pagination)
    } else {
        getManagedEvents(organizationId, timeFilter, search, statusFilter, pagination)
    }

    open fun getAllEventGroups(organizationId: String, pagination: Pagination?) =
        api.getAllEventGroups(organizationId, pagination = pagination.toQueryMap())

    open fun getOrganizers(organizationId: String, pagination: Pagination?) =
        api.getOrganizers(organizationId, pagination.toQueryMap())

    /**
     * Creation is scoped by organization id; updateOrganizer below instead needs the organizer's
     * own id and throws when it is null.
     */
    fun createOrganizer(organizationId: String, organizer: OrganizerProfile) = api.createOrganizer(
            organizationId,
            getOrganizerBody(organizer)
        )

    fun updateOrganizer(organizer: OrganizerProfile) = api.updateOrganizer(
            organizer.organizerId!!,
            getOrganizerBody(organizer)
        )

    open fun getAllEventTicketClasses(eventId: String, pagination: Pagination?) =
        api.getAllEventTicketClasses(eventId, pagination = pagination.toQueryMap())

    open fun getAllGroupTicketClasses(groupId: String, pagination: Pagination?) =
        api.getAllGroupTicketClasses(groupId, pagination = pagination.toQueryMap())

    open fun getDeliveryMethods(eventId: String, pagination: Pagination?) =
        api.getDeliveryMethods(eventId, pagination = pagination.toQueryMap())

    /**
     * Events in any status other than DELETED pass through unchanged.
     */
    open fun getEventAsOrganizer(eventId: String): SimpleCall<Event> =
        api.getEventAsOrganizer(eventId)
            // Manually treat 200s with the wrong body as errors
            .map {
                // Reported as RESOURCE_UNAVAILABLE with HTTP 404, so callers handle a deleted
                // event the same way as a missing one.
                if (it.status == Event.Status.DELETED) {
                    throw ConnectionException(
                        "deleted",
                        ResultStatus.RESOURCE_UNAVAILABLE,
                        HttpURLConnection.HTTP_NOT_FOUND
                    )
                }

                it
            }

    /**
     * The ids travel as one comma-separated value, for example ["12", "34"] becomes "12,34"; an
     * empty list sends an empty string.
     */
    open fun getTotalCheckIns(
        eventIds: List<String>,
        pagination: Pagination?
    ) =  api.getTotalCheckIns(eventIds.joinToString(","), pagination.toQueryMap())

    companion object {

        // Comma-separated status lists for the statusFilter parameter; ALL_EVENTS is LIVE_EVENTS
        // and DRAFT_EVENTS joined.
        const val ALL_EVENTS = "live,started,ended,draft,canceled"

        const val LIVE_EVENTS = "live,started,ended"

        const val DRAFT_EVENTS = "draft,canceled"

        // Sent as the source field of every event created through createEvent.
        const val EVENT_SOURCE = "apiv3_android"

        @JvmStatic
        fun buildForInjection(context: Context): EventService = EventService(
            RetrofitTools.createWebService(context, EventApi::class.java)
        )

        // Builds the ticket_class body with serializeNulls = false, deriving the sales start and
        // sales end fields from the edited ticket class and, on updates, its original.
        @JvmStatic
        fun getTicketClassBody(tc: TicketClass, original: TicketClass?): JsonObject {
            var salesStartAfter: String? = null
            var salesStart: Date? = null

            // A relative start (salesStartAfter) wins and leaves salesStart null; only when it is
            // absent and an absolute start exists is salesStartAfter set to "" alongside that
            // date. With neither set, both stay null.
            tc.salesStartAfter?.let { salesStartAfter = it } ?: run {
                tc.salesStart?.let {
                    // set to empty string to intentionally send null
                    salesStartAfter = ""
                    salesStart = it
                }
            }

            // The end is kept only when it differs from the original's, so an edit that leaves the
            // end unchanged sends null for it, while a new end date or a null original sends the
            // value.
            val salesEnd = tc.salesEnd?.takeIf { original?.salesEnd != it }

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

        // Builds the full event body without the serializeNulls argument. Capacity is 0 unless it
        // was set as custom, and shareable is false only for an event that is invite-only and
        // unlisted, for example invite-only with listed true gives shareable true.
        @JvmStatic
        fun getEventBody(event: Event) =
            jsonObject(
                "event" to jsonObject(
                    "name" to jsonObject(
                        "html" to TextUtils.htmlEncode(event.textName ?: "")
                    ),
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
                    "summary" to if (event.hasStructuredContent) {
                        // For structured content the plain-text description is HTML-encoded like
                        // the name.
                        TextUtils.htmlEncode(event.textDescription ?: "")
                    } else {
                        // Otherwise the editor's HTML is sent as is, without encoding, or an empty
                        // string when there is none.
                        event.editDescription?.html ?: ""
                    },
                    "listed" to event.isListed,
                    "invite_only" to event.isInviteOnly,
                    "shareable" to (!event.isInviteOnly || event.isListed),
                    "password" to event.password
                )
            )

        // Copies the four display flags one to one into a display_settings object.
        @JvmStatic
        fun getDisplaySettingsBody(displaySettings: DisplaySettings) =
            jsonObject(
                "display_settings" to jsonObject(
                    "show_map" to displaySettings.showMap,
                    "show_start_date" to displaySettings.showStartDate,
                    "show_end_date" to displaySettings.showEndDate,
                    "show_remaining" to displaySettings.showRemaining
                )
            )

        // Missing website, Twitter and Facebook values become empty strings, the logo object is
        // always present even when its id is null, and the description HTML is sent without
        // encoding, unlike event names.
        @JvmStatic
        fun getOrganizerBody(organizer: OrganizerProfile): JsonObject =
            jsonObject(
                "organizer" to jsonObject(
                    "name" to organizer.name,
                    "description" to jsonObject(
                        "html" to organizer.description.html,
                    ),
                    "website" to (organizer.website ?: ""),
                    "twitter" to (organizer.twitter ?: ""),
                    "facebook" to (organizer.facebook ?: ""),
                    "logo" to jsonObject(
                        "id" to organizer.logo?.id
                    )
                )
            )
    }
}
