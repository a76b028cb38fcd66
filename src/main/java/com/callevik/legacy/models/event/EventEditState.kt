/*
 * Keeps a working copy of an event and its ticket classes during editing, and records when any
 * part last changed so callers can tell when the copy is out of date. Every property setter stamps
 * lastChanged with the current time, and markStale moves that stamp back to the epoch. The init
 * block derives the structured content and venue type from the event.
 */
package com.callevik.legacy.models.event

import android.os.Parcelable
import android.text.format.DateUtils
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.structuredcontent.Page
import com.callevik.legacy.models.ticketclass.TicketClass
import java.util.Date

/**
 * An object that holds some state for an event. It is used whenever editing an event.
 */
class EventEditState(editEvent: Event, ticketClassList: List<TicketClass>) : GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(EventEditState::class.java)

        /**
         * This is five minutes in milliseconds, and isStale compares the age of lastChanged
         * against it.
         */
        private const val TIMEOUT = DateUtils.MINUTE_IN_MILLIS * 5
    }

    var event: Event = editEvent
        set(value) {
            field = value
            lastChanged = Date()
        }

    var ticketClasses: MutableList<TicketClass> = mutableListOf()
        set(value) {
            // Copies the given list so that later changes to the caller's list do not alter this
            // state.
            field = value.toMutableList()
            lastChanged = Date()
        }

    var structuredContent: Page? = null
        set(value) {
            field = value
            lastChanged = Date()
        }

    var deliveryMethods: List<EventDeliveryMethod> = emptyList()
        set(value) {
            field = value
            lastChanged = Date()
        }

    var venueType: VenueType = VenueType.VENUE
        set(value) {
            field = value
            lastChanged = Date()
        }

    private lateinit var lastChanged: Date

    init {
        this.event = editEvent
        this.ticketClasses = ticketClassList.toMutableList()
        lastChanged = Date()

        val editDescription = editEvent.editDescription

        // This must run before venueType is chosen, because isStructuredContent reads this value.
        this.structuredContent = if (editDescription?.firstPageOfStructuredContent != null) Page() else null
        this.venueType = if (editEvent.onlineEvent)
            VenueType.ONLINE
        else if (editEvent.venue == null && isStructuredContent)
            VenueType.TBA
        else
            VenueType.VENUE
    }

    val isStale: Boolean
        get() {
            val timeDifference = Date().time - lastChanged.time
            ELog.i("EventEditState is ${timeDifference / 1000} seconds old")

            // For example, 301 seconds since the last change gives 301000 ms, which is above the
            // 300000 ms limit. A missing edit description also counts as stale, whatever its age.
            return timeDifference > TIMEOUT || event.editDescription == null
        }

    val isStructuredContent: Boolean
        get() = structuredContent != null && event.editDescription != null

    fun markStale() {
        // The epoch makes the age larger than TIMEOUT, so isStale returns true until some property
        // is set again.
        lastChanged = Date(0)
    }

    fun hasPaidTickets(): Boolean = ticketClasses.any { !it.isFree }

    fun hasSoldPaidTickets(): Boolean = ticketClasses.any { !it.isFree && it.quantitySold > 0 }

    enum class VenueType {
        VENUE,
        ONLINE,
        TBA
    }
}
