/*
 * Refreshes a locally stored organizer event from the network by fetching its organization, then
 * either the single event or the event group with their related lists, and saving the result with
 * a sync time. All three public entry points funnel into the private synchronize method. syncEvent
 * and syncEventGroup first add the event or group to the database to get an OrganizerEvent, and
 * return the synced record. syncOrganizerEvent instead reports the outcome on the shared event
 * bus. A ConnectionException escapes syncEvent and syncEventGroup but becomes failure broadcasts
 * in syncOrganizerEvent.
 */
package com.callevik.organizer.sync

import android.content.Context

import com.callevik.auth.Authentication
import com.callevik.legacy.common.eventbus.EventBusHelper
import com.callevik.legacy.common.eventbus.EventGroupChangedBroadcast
import com.callevik.legacy.common.eventbus.OrganizerEventSyncFailed
import com.callevik.legacy.common.eventbus.UnauthorizedEventBroadcast
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.network.utilities.networking.getAllPagesSuspending
import com.callevik.legacy.network.utilities.networking.suspendingNetworkCall
import com.callevik.legacy.network.utilities.transport.ConnectionException
import com.callevik.organizer.common.OrganizerComponent
import com.callevik.organizer.common.utilities.CrashLogUtils
import com.callevik.organizer.database.OrganizerEvent
import com.callevik.organizer.database.OrganizerEventDao
import com.callevik.organizer.database.OrganizerRoom
import com.callevik.organizer.event.domain.GetEventById
import com.callevik.organizer.event.domain.GetEventTicketClasses
import com.callevik.organizer.organization.data.api.OrganizationDataSource
import com.callevik.organizer.sync.barcodes.OrganizerEventSyncService

import java.net.HttpURLConnection
import java.util.Date

import javax.inject.Inject

/**
 * Provides methods for synchronizing any OrganizerEvent
 *
 */
class OrganizerEventSync @Inject constructor(
    val barcodesSync: BarcodesSync,
    val eventSyncService: OrganizerEventSyncService,
    private val organizationDataSource: OrganizationDataSource,
    private val getEventTicketClasses: GetEventTicketClasses,
    private val getEventById: GetEventById
) {
    /**
     * Syncs information for the specified organization and event.
     */
    suspend fun syncOrganizerEvent(
        context: Context,
        authentication: Authentication,
        organizerEvent: OrganizerEvent
    ) {
        try {
            // The return value is ignored because synchronize updates organizerEvent in place.
            // With no organization id nothing is fetched, yet the unchanged event is still
            // compared and may be posted.
            synchronize(context, authentication, organizerEvent)

            // Posts the synced event only if it is still the current one
            if (organizerEvent == OrganizerEventDao.getCurrentOrganizerEvent(context)) {
                EventBusHelper.eventBus.post(organizerEvent)
            } else {
                ELog.w("fetched organizer event $organizerEvent but it changed out from under us")
            }
        } catch (e: ConnectionException) {
            ELog.i("error fetching stats: $e", e)
            // Both 403 and 404 count as lost access, so listeners get UnauthorizedEventBroadcast
            // first and then the generic OrganizerEventSyncFailed.
            if (e.httpStatusCode == HttpURLConnection.HTTP_FORBIDDEN
                || e.httpStatusCode == HttpURLConnection.HTTP_NOT_FOUND
            ) {
                EventBusHelper.eventBus.post(UnauthorizedEventBroadcast())
            }

            EventBusHelper.eventBus.post(OrganizerEventSyncFailed())
        }
    }

    suspend fun syncEvent(context: Context, authentication: Authentication, event: Event): OrganizerEvent? {
        // The list holds one event, so index 0 is its record. The !! throws NullPointerException
        // if the DAO returns null.
        val organizerEvent = OrganizerEventDao.getInstance().addEventsToDatabase(listOf(event))!![0]

        return synchronize(context, authentication, organizerEvent)
    }

    suspend fun syncEventGroup(context: Context, authentication: Authentication, group: EventGroup): OrganizerEvent? {
        val organizerEvent = OrganizerEventDao.getInstance().addGroupsToDatabase(listOf(group))!![0]

        return synchronize(context, authentication, organizerEvent)
    }

    /**
     * Synchronize the database and local data.
     *
     * @param authentication The authentication for the current user
     * @param organizerEvent The organizer event to sync with
     * @return the synced event, or null if it has no organization
     * @throws ConnectionException There is a network issue
     */
    private suspend fun synchronize(context: Context, authentication: Authentication, organizerEvent: OrganizerEvent): OrganizerEvent? {
        // Without an organization id, nothing is fetched or saved and null is returned.
        val organizationId = organizerEvent.organizationId ?: return null
        val eventService = OrganizerComponent.getComponent().eventService

        val organizationCall = organizationDataSource.getOrganization(organizationId)
            ?: throw RuntimeException("SimpleCall<${Organization::class.java.simpleName}> is null. Did you mock it properly? ")
        val organization: Organization = suspendingNetworkCall { organizationCall.execute() }
        // The organization is written before the event branch, so it stays stored even if a later
        // fetch throws.
        OrganizerRoom.instance.organizationDao.createOrUpdate(listOf(organization))

        CrashLogUtils.setCrashData(context)

        val eventId = organizerEvent.event?.eventId
        val publicId = organizerEvent.eventGroup?.publicId
        // A stored event id takes precedence, and the group is fetched only when there is none.
        // Having neither raises an AssertionError, which the ConnectionException catch in
        // syncOrganizerEvent does not handle.
        if (eventId == null) {
            if (publicId == null) {
                throw AssertionError("no event or group")
            }

            val groupCall = eventSyncService.getGroup(publicId)
                ?: throw RuntimeException("SimpleCall<${EventGroup::class.java.simpleName}> is null. Did you mock it properly? ")
            val group: EventGroup = suspendingNetworkCall { groupCall.execute() }

            // This comparison must run before setNonNullEventGroup replaces the stored group, or
            // the old event ids would already be gone. A changed id set broadcasts the change and
            // flushes barcode local state.
            if (group.eventIds != organizerEvent.eventGroup?.eventIds) {
                ELog.w("event IDs list for $organizerEvent has changed")

                EventBusHelper.eventBus.post(EventGroupChangedBroadcast())

                ELog.i("BarcodeSync : Request Flushing Local State")
                barcodesSync.blockingFlushLocalState(authentication, organizerEvent)
                ELog.i("BarcodeSync : Request Flushing Local State Finished")
            }

            organizerEvent.setNonNullEventGroup(group)
            // getAllPagesSuspending supplies the pagination as it for each page and collects every
            // page into one list.
            organizerEvent.ticketClasses = getAllPagesSuspending { eventService.getAllGroupTicketClasses(group.publicId, it) }
            // The group path fills eventGroupEvents but not paymentOptions, and the event path
            // does the reverse, so the field the path skips keeps its earlier value.
            organizerEvent.eventGroupEvents = getAllPagesSuspending { eventSyncService.getGroupEvents(group.publicId, it) }
        } else {
            val eventCall = getEventById.invoke(eventId)
                ?: throw RuntimeException("SimpleCall<${Event::class.java.simpleName}> is null. Did you mock it properly? ")
            val event: Event = suspendingNetworkCall {
                eventCall.execute()
            }

            organizerEvent.setNonNullEvent(event)
            organizerEvent.ticketClasses = getAllPagesSuspending { getEventTicketClasses.invoke(event.eventId, pagination = it) }
            organizerEvent.paymentOptions = getAllPagesSuspending { eventSyncService.getPaymentOptions(event, it) }
        }

        // The timestamp and save come only after every fetch succeeds. If an exception is thrown
        // earlier, the stored event record is left untouched, though the in-memory object may
        // already be partly updated.
        organizerEvent.lastStatisticsSync = Date()
        OrganizerEventDao.getInstance().save(organizerEvent)

        return organizerEvent
    }
}
