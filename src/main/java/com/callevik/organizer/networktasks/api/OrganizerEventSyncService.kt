/*
 * Builds network calls for one organizer event, picking the per-event or per-event-group endpoint
 * of EventSyncApi. Downloads of attendees and associations resume from continuation tokens stored
 * on the OrganizerEvent. Uploads serialize database objects with toV3PostJson into a named JSON
 * array. Every method returns a PaginatedCall or SimpleCall rather than a result, so executing it
 * is up to the caller.
 */
package com.callevik.organizer.networktasks.api

import android.content.Context
import com.callevik.models.attendee.Association
import com.callevik.models.attendee.AttendeeSync
import com.callevik.network.event.EventSyncApi
import com.callevik.network.event.EventSyncService
import com.callevik.network.utilities.retrofit.PaginatedCall
import com.callevik.network.utilities.retrofit.RetrofitTools
import com.callevik.network.utilities.retrofit.SimpleCall
import com.callevik.network.utilities.retrofit.jsonArray
import com.callevik.network.utilities.retrofit.jsonObject
import com.callevik.organizer.database.AssociationDbo
import com.callevik.organizer.database.AttendeeSyncDbo
import com.callevik.organizer.database.BarcodeActivityLog
import com.callevik.organizer.database.OrganizerEvent

/**
 * The class and its methods are open, so subclasses can override any call.
 */
open class OrganizerEventSyncService(
        api: EventSyncApi
) : EventSyncService(api) {


    //******************************************************************************************************************
    // Get Attendees
    open fun getAttendees(oe: OrganizerEvent): PaginatedCall<AttendeeSync> {
        // When both are present, the event id wins over the event group. With neither, an
        // AssertionError is thrown.
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        return when {
            // The stored attendee continuation token goes through getPagination, so each fetch
            // carries on from the last saved position rather than restarting.
            eventId != null -> api.getEventAttendees(eventId, getPagination(oe.attendeeSyncContinuationToken))
            eventGroupId != null -> api.getEventGroupAttendees(eventGroupId, getPagination(oe.attendeeSyncContinuationToken))
            else -> throw AssertionError("OE has no event or event group")
        }
    }

    open fun updateAttendees(oe: OrganizerEvent, attendees: List<AttendeeSyncDbo>): SimpleCall<Unit> {
        // All given attendees go out in a single request body under "attendees".
        val json = jsonObject(
                "attendees" to jsonArray(*attendees.map { it.toV3PostJson() }.toTypedArray())
        )
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        // The endpoint is chosen with the same precedence as in getAttendees: event first, then
        // event group.
        return when {
            eventId != null -> api.updateEventAttendees(eventId, json)
            eventGroupId != null -> api.updateEventGroupAttendees(eventGroupId, json)
            else -> throw AssertionError("OE has no event or event group")
        }
    }
    //******************************************************************************************************************


    //******************************************************************************************************************
    // Get Associations
    open fun getAssociations(oe: OrganizerEvent): PaginatedCall<Association> {
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        return when {
            // Associations use their own continuation token, so their paging advances
            // independently of attendee paging.
            eventId != null -> api.getEventAssociations(eventId, getPagination(oe.associationsContinuationToken))
            eventGroupId != null -> api.getEventGroupAssociations(eventGroupId, getPagination(oe.associationsContinuationToken))
            else -> throw AssertionError("OE has no event or event group")
        }
    }

    open fun updateAssociations(oe: OrganizerEvent, associations: List<AssociationDbo>): SimpleCall<Unit> {
        // All given associations go out in a single request body under "associations".
        val json = jsonObject(
                "associations" to jsonArray(*associations.map { it.toV3PostJson() }.toTypedArray())
        )
        val eventId = oe.event?.eventId
        val eventGroupId = oe.eventGroup?.publicId
        return when {
            eventId != null -> api.updateEventAssociations(eventId, json)
            eventGroupId != null -> api.updateEventGroupAssociations(eventGroupId, json)
            else -> throw AssertionError("OE has no event or event group")
        }
    }
    //******************************************************************************************************************


    //******************************************************************************************************************
    // Barcode Activity Logs
    open fun pushBarcodeActivityLogs(barcodeActivityLogs: List<BarcodeActivityLog>): SimpleCall<Unit> {
        // Unlike the other calls, this one is not scoped to an event. Every log is sent in one
        // "activities" array.
        val json = jsonObject(
                "activities" to jsonArray(*barcodeActivityLogs.map { it.toV3PostJson() }.toTypedArray())
        )
        return api.pushBarcodeActivityLogs(json)
    }
    //******************************************************************************************************************


    companion object {
        @JvmStatic
        fun buildForInjection(context: Context): OrganizerEventSyncService {
            return OrganizerEventSyncService(RetrofitTools.createWebService(context, EventSyncApi::class.java))
        }
    }

}
