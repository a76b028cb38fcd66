/*
 * Sends the organizer app's sync requests for sales summaries, associations, attendees and barcode
 * activity to either the BFF API or the direct API. Only the sales calls and event-level
 * association reads check the feature flag. Every other call always goes to the direct API. Calls
 * that take an OrganizerEvent pick the endpoint by which id it carries, and its stored
 * continuation tokens drive the paginated reads. Writes turn local database rows into one JSON
 * body keyed by collection name.
 */
package com.callevik.organizer.sync.barcodes

import com.callevik.legacy.models.attendee.Association
import com.callevik.legacy.models.attendee.AttendeeSync
import com.callevik.legacy.models.dashboard.EventSales
import com.callevik.legacy.network.event.EventSyncApi
import com.callevik.legacy.network.event.EventSyncBffApi
import com.callevik.legacy.network.event.EventSyncService
import com.callevik.legacy.network.utilities.retrofit.jsonArray
import com.callevik.legacy.network.utilities.retrofit.jsonObject
import com.callevik.legacy.network.utilities.retrofit.PaginatedCall
import com.callevik.legacy.network.utilities.retrofit.SimpleCall
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.BarcodeActivityLog
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.sync.IsEnableMobileBffPhase1Enabled
import com.callevik.organizer.utility.OrganizationUtility

/**
 * The api and bffApi properties come from EventSyncService; this subclass adds only the flag that
 * chooses between them.
 */
public open class OrganizerEventSyncService(
    api: EventSyncApi,
    bffApi: EventSyncBffApi,
    private val isEnableMobileBffPhase1Enabled: IsEnableMobileBffPhase1Enabled,
) : EventSyncService(api = api, bffApi = bffApi) {
    public open suspend fun getV3SalesGrouped(
        organizationId: String,
        eventId: String,
        grouping: EventSales.Grouping,
        ticketClassIds: List<String>?,
    ): SimpleCall<EventSales> {
        // A null ticketClassIds gives a null filter; any list, e.g. ["t1","t2"], becomes
        // {"ticket_ids": ["t1","t2"]}. The direct branch below passes null, so the filter reaches
        // only the BFF endpoint.
        val salesByTicketFilters = ticketClassIds?.let { jsonObject("ticket_ids" to ticketClassIds) }
        // The flag is invoked on each call rather than cached, so a change to it applies to the
        // next request without rebuilding this service.
        return if (isEnableMobileBffPhase1Enabled()) {
            bffApi.getV3SalesGrouped(
                organizationId,
                eventId,
                grouping.countWanted,
                grouping.dateFacet,
                salesByTicketFilters,
            )
        } else {
            api.getV3SalesGrouped(
                organizationId,
                eventId,
                grouping.countWanted,
                grouping.dateFacet,
                null,
            )
        }
    }

    /**
     * Both branches send the ids as one comma-joined string, e.g. ["12","34"] becomes "12,34".
     */
    public open suspend fun getV3SalesGrouped(organizationId: String, eventIds: List<String>): SimpleCall<EventSales> {
        return if (isEnableMobileBffPhase1Enabled()) {
            bffApi.getV3SalesGrouped(
                organizationId = organizationId,
                eventIds = eventIds.joinToString(","),
            )
        } else {
            api.getV3SalesGrouped(
                organizationId = organizationId,
                eventIds = eventIds.joinToString(","),
            )
        }
    }

    public open suspend fun getAssociations(oe: OrganizerEvent): PaginatedCall<Association> {
        // The page to fetch comes from the continuation token saved on the OrganizerEvent, so
        // repeated calls continue where the last sync stopped.
        val associationPagination = OrganizationUtility.getPagination(oe.associationsContinuationToken)
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        // When both ids are set, the event id wins; when neither is set the call fails with an
        // AssertionError instead of a request.
        return when {
            eventId != null -> {
                if (isEnableMobileBffPhase1Enabled()) {
                    bffApi.getEventAssociations(
                        eventId = eventId,
                        pagination = associationPagination,
                    )
                } else {
                    api.getEventAssociations(
                        eventId = eventId,
                        pagination = associationPagination,
                    )
                }
            }
            // Event-group associations always use the direct API, whatever the flag says.
            eventGroupId != null -> api.getEventGroupAssociations(
                groupId = eventGroupId,
                pagination = associationPagination,
            )
            else -> throw AssertionError("OE has no event or event group")
        }
    }

    /**
     * Attendee reads never consult the flag; the event path passes the pagination map as queryMap,
     * the group path as pagination.
     */
    public open suspend fun getAttendees(oe: OrganizerEvent): PaginatedCall<AttendeeSync> {
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        return when {
            eventId != null -> api.getEventAttendees(
                eventId = eventId,
                queryMap = OrganizationUtility.getPagination(oe.attendeeSyncContinuationToken),
            )
            eventGroupId != null -> api.getEventGroupAttendees(
                groupId = eventGroupId,
                pagination = OrganizationUtility.getPagination(oe.attendeeSyncContinuationToken),
            )
            else -> throw AssertionError("OE has no event or event group")
        }
    }

    /**
     * Each row is serialized with toV3PostJson and all rows go out in one request as {"attendees":
     * [...]}, dispatched by event or group id like the reads.
     */
    public open suspend fun updateAttendees(oe: OrganizerEvent, attendees: List<AttendeeSyncDbo>): SimpleCall<Unit> {
        val attendeesJson = attendees.map { it.toV3PostJson() }
        val body = jsonObject("attendees" to jsonArray(*attendeesJson.toTypedArray()))
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        return when {
            eventId != null -> api.updateEventAttendees(
                eventId = eventId,
                attendee = body,
            )
            eventGroupId != null -> api.updateEventGroupAttendees(
                groupId = eventGroupId,
                attendee = body,
            )
            else -> throw AssertionError("OE has no event or event group")
        }
    }

    /**
     * Builds the {"associations": [...]} bulk body the same way as updateAttendees but is not
     * suspending, so it only constructs the call.
     */
    public open fun updateAssociations(oe: OrganizerEvent, associations: List<AssociationDbo>): SimpleCall<Unit> {
        val associationsJson = associations.map { it.toV3PostJson() }
        val body = jsonObject("associations" to jsonArray(*associationsJson.toTypedArray()))
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        return when {
            eventId != null -> api.updateEventAssociations(
                eventId = eventId,
                associationBulk = body,
            )
            eventGroupId != null -> api.updateEventGroupAssociations(
                groupId = eventGroupId,
                associationBulk = body,
            )
            else -> throw AssertionError("OE has no event or event group")
        }
    }

    /**
     * Activity logs are not scoped to an event or group; every log is sent in one {"activities":
     * [...]} body to the direct API.
     */
    public open fun pushBarcodeActivityLogs(barcodeActivityLogs: List<BarcodeActivityLog>): SimpleCall<Unit> {
        val activitiesJson = barcodeActivityLogs.map { it.toV3PostJson() }
        val body = jsonObject("activities" to jsonArray(*activitiesJson.toTypedArray()))
        return api.pushBarcodeActivityLogs(records = body)
    }
}
