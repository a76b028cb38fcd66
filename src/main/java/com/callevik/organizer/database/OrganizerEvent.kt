/*
 * Stores either an event or an event group as one Room row keyed by databasePk, which the event
 * and eventGroup setters derive. At most one of the two may be non-null, and setting the other
 * kind afterwards throws. Ticket classes, group events and payment options are kept only in
 * memory. Derived getters fall back from the event to the group to the group's events, and
 * equality and hashing rely on databasePk alone.
 */
package com.callevik.organizer.database

import androidx.room.Entity
import androidx.room.Ignore
import com.callevik.legacy.models.accesscontrol.ScanBehavior
import com.callevik.legacy.models.checkout.CheckoutSettings
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.event.EventGroup
import com.callevik.legacy.models.organization.Organization
import com.callevik.legacy.models.sell.PaymentOptions
import com.callevik.legacy.models.ticketclass.TicketClass
import com.google.gson.annotations.SerializedName

import java.util.Date

@Entity(primaryKeys = ["databasePk"])
class OrganizerEvent {
    @Suppress("unused")
    @SerializedName("database_pk")
    lateinit var databasePk: String
    var event: Event? = null
        @Suppress("unused")
        set(event) {
            field = event
            if (event != null) {
                if (eventGroup != null) {
                    // Was already set to group.
                    throw AssertionError("Can't change from group to event")
                }
                // An event with eventId 123 gets the key e123 and a group with publicId abc gets
                // gabc, so the two prefixes keep events and groups from sharing a key.
                databasePk = "e" + event.eventId
                // A series parent gets no parent ID; any other event points at its seriesId.
                parentId = if (event.isSeriesParent) null else event.seriesId
            }
        }
    @Suppress("unused")
    var eventGroup: EventGroup? = null
        set(eventGroup) {
            field = eventGroup
            if (eventGroup != null) {
                if (event != null) {
                    // Was already set to event.
                    throw AssertionError("Can't change from event to group")
                }
                databasePk = "g" + eventGroup.publicId
                parentId = null
            }
        }
    @SerializedName("parent_id")
    var parentId: String? = null
        @Suppress("unused")
        set
    @SerializedName("associations_continuation_token")
    var associationsContinuationToken: String? = null
    @SerializedName("attendee_sync_continuation_token")
    var attendeeSyncContinuationToken: String? = null
        @Suppress("unused")
        set
    @SerializedName("last_barcode_sync")
    var lastBarcodeSync: Date? = null
        @Suppress("unused")
        set
    @SerializedName("last_statistics_sync")
    var lastStatisticsSync: Date? = null
        @Suppress("unused")
        set

    constructor() {}

    @Ignore
    constructor(event: Event) {
        setNonNullEvent(event)
    }

    @Ignore
    constructor(eventGroup: EventGroup) {
        setNonNullEventGroup(eventGroup)
    }

    fun setNonNullEvent(event: Event) {
        this.event = event
    }

    fun setNonNullEventGroup(group: EventGroup) {
        this.eventGroup = group
    }

    /**
     * These lists are not columns, so they live only on this instance and are not restored when
     * the row is loaded.
     */
    @Ignore
    var ticketClasses: List<TicketClass>? = null

    @Ignore
    var eventGroupEvents: List<Event>? = null

    @Ignore
    var paymentOptions: List<PaymentOptions>? = null

    /* Getters with fallback */
    val nonOfflineCheckoutSettings: CheckoutSettings?
        get() = event?.checkoutSettings?.firstOrNull {
            it.checkoutMethod != CheckoutSettings.CheckoutMethod.OFFLINE
        }

    /**
     * Checks the event first, then the group, then the first event in eventGroupEvents, and
     * returns null when none of them is present.
     */
    val organizationId: String?
        get() = event?.organizationId
            ?: eventGroup.let { group ->
                if (group != null) group.organizationId else eventGroupEvents?.get(0)?.organizationId
            }

    /**
     * Calls organizationDao on every read; the result is not cached here.
     */
    val organization: Organization?
        get() = organizationId?.let { organizationId ->
            OrganizerRoom
                    .instance
                    .organizationDao
                    .getOrganization(organizationId)
        }

    @SerializedName("scan_behavior")
    var scanBehavior: ScanBehavior = ScanBehavior.CHECK_IN
        @Suppress("unused")
        get() {
            // A stored ASSIGN value is reported as CHECK_IN whenever supportsSecondaryAssignment
            // returns false, while the stored field itself keeps ASSIGN.
            return if (field == ScanBehavior.ASSIGN && !supportsSecondaryAssignment()) {
                ScanBehavior.CHECK_IN
            } else {
                field
            }
        }

    override fun toString(): String {
        return "<" + this.javaClass.simpleName + " " + databasePk + ">"
    }

    /**
     * Two instances with the same databasePk compare equal whatever their other fields hold;
     * databasePk must already be set.
     */
    override fun equals(other: Any?): Boolean {
        return (other as? OrganizerEvent)?.databasePk.equals(this.databasePk)
    }

    override fun hashCode(): Int {
        return databasePk.hashCode()
    }
}
