/*
 * Keeps an event being edited together with its ticket classes, delivery methods, structured
 * content and venue type, and tracks how fresh this copy is. Every setter resets lastChanged.
 * isStale compares that age against a five-minute TIMEOUT, and markStale forces staleness.
 */
package com.callevik.models.event

import android.os.Parcelable

import com.callevik.legacy.common.logs.ELog
import com.callevik.models.network.GsonParcelable
import com.callevik.models.structuredcontent.Page
import com.callevik.models.ticketclass.TicketClass

import java.util.Date

class EventEditState(editEvent: Event, ticketClassList: List<TicketClass>) : GsonParcelable() {
  enum class VenueType {
    VENUE,
    ONLINE,
    TBA
  }

  var event: Event = editEvent
    set(value) {
      field = value
      lastChanged = Date()
    }
  private var lastChanged: Date
  var structuredContent: Page? = null
    set(value) {
      field = value
      lastChanged = Date()
    }
  var ticketClasses: List<TicketClass> = mutableListOf()
    set(value) {
      // Always stores a new mutable copy, so later changes to the caller's list don't reach this
      // state.
      field = value.toMutableList()
      lastChanged = Date()
    }
  var deliveryMethods: List<EventDeliveryMethod> = emptyList()
    set(value) {
      field = value
      lastChanged = Date()
    }
  private var venueType: VenueType

  val isStale: Boolean
    get() {
      val age = Date().time - lastChanged.time
      ELog.i("EventEditState is " + age / 1000 + " seconds old")
      // The state is also stale whenever editDescription is null, whatever its age. For example,
      // an age of 301000 ms exceeds the TIMEOUT of 300000.
      return age > TIMEOUT || event.editDescription == null
    }

  val isStructuredContent: Boolean
    get() = structuredContent != null && event.editDescription != null

  init {
    lastChanged = Date()
    event = editEvent
    ticketClasses = ticketClassList.toMutableList()
    // Holds an empty Page, not the description's own page, whenever the description has structured
    // content.
    structuredContent =
        if (event.editDescription != null && event.editDescription!!.firstPageOfStructuredContent != null) {
      Page()
    } else {
      null
    }
    venueType =
        if (editEvent.onlineEvent) {
          VenueType.ONLINE
        } else if (editEvent.venue == null && isStructuredContent) {
          VenueType.TBA
        } else {
          VenueType.VENUE
        }
  }

  fun markStale() {
    // Dating the change to the epoch makes the age exceed TIMEOUT on the next isStale check.
    lastChanged = Date(0)
  }

  fun getVenueType(): VenueType {
    return venueType
  }

  fun setVenueType(venueType: VenueType) {
    this.venueType = venueType
    lastChanged = Date()
  }

  fun hasPaidTickets(): Boolean {
    return ticketClasses.any { !it.isFree }
  }

  fun hasSoldPaidTickets(): Boolean {
    // Counts only paid classes that have at least one sale.
    return ticketClasses.any { !it.isFree && it.quantitySold > 0 }
  }

  companion object {
    private const val TIMEOUT: Long = 1000 * 60 * 5 // 5 minutes

    @JvmField val CREATOR: Parcelable.Creator<EventEditState> =
        GsonParcelable.Creator(EventEditState::class.java)
  }
}
