/*
 * Models a ticket class that Gson reads from API JSON, and that moves between Android components
 * as a Parcelable through GsonParcelable. Most keys map directly through SerializedName. The two
 * concierge fields come from a nested object through Flatten paths. Nullable backing fields for
 * sales channels, on-sale status and category are read through non-null accessors that supply
 * defaults. Two instances count as the same ticket class only by ticketClassId, and the companion
 * builds a fresh ticket class for an event.
 */
package com.callevik.models.ticketclass

import android.os.Parcelable
import com.callevik.models.common.DeliveryMethod
import com.callevik.models.common.Price
import com.callevik.models.event.Event
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class TicketClass constructor(
    @SerializedName("id")
    val ticketClassId: String? = null,
    @SerializedName("display_name")
    val displayName: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("cost")
    var cost: Price? = null,
    @SerializedName("donation")
    var isDonation: Boolean = false,
    @SerializedName("free")
    var isFree: Boolean = false,
    @SerializedName("minimum_quantity")
    var minimumQuantity: Int = 1,
    @SerializedName("maximum_quantity")
    var maximumQuantity: Int = 0,
    @SerializedName("maximum_quantity_per_order")
    val maximumQuantityPerOrder: Int = 0,
    @SerializedName("on_sale_status")
    val onSaleStatusInternal: OnSaleStatus? = null,
    @SerializedName("hide_description")
    var isHideDescription: Boolean = false,
    @SerializedName("include_fee")
    var isIncludeFee: Boolean = false,
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("quantity_total")
    var quantity: Int = 0,
    @SerializedName("quantity_sold")
    var quantitySold: Int = 0,
    @Flatten("concierge::secondary_assignment")
    val isSecondaryAssignment: Boolean = false,
    @Flatten("concierge::quantity_checked_in")
    val quantityCheckedIn: Int = 0,
    @SerializedName("variants")
    val variants: List<TicketClassVariant>? = null,
    @SerializedName("sales_channels")
    var salesChannelsInternal: List<SalesChannel>? = listOf(SalesChannel.ATD, SalesChannel.ONLINE),
    @SerializedName("sales_start")
    var salesStart: Date?,
    @SerializedName("sales_end")
    var salesEnd: Date,
    @SerializedName("sales_start_after")
    var salesStartAfter: String? = null,
    @SerializedName("hidden")
    var isHidden: Boolean = false,
    @SerializedName("auto_hide")
    var isAutoHide: Boolean = false,
    @SerializedName("auto_hide_before")
    var autoHideBefore: Date? = null,
    @SerializedName("auto_hide_after")
    var autoHideAfter: Date? = null,
    @SerializedName("delivery_methods")
    var deliveryMethods: Set<DeliveryMethod> = mutableSetOf(DeliveryMethod.ELECTRONIC),
    @SerializedName("reserved_seating")
    var reservedSeating: TicketClassReservedSeating? = null,
    @SerializedName("category")
    val categoryInternal: Category? = null
) : GsonParcelable(), ApiObject {

    // The getter sorts by the enum constant name, so a stored list of [ONLINE, ATD] comes back as
    // [ATD, ONLINE], and a null list comes back empty; the setter stores the list as given,
    // without sorting.
    var salesChannels: List<SalesChannel>
        get() =
            salesChannelsInternal?.sortedBy { it.toString() }
                ?: emptyList()
        set(salesChannels) {
            salesChannelsInternal = salesChannels
        }

    fun isMultiVariant(): Boolean {
        // Null variants count as zero, so a class with no variants or with one variant is not
        // multi-variant; it takes two or more.
        return (variants?.size ?: 0) >= 2
    }

    // A status missing from the JSON leaves the backing field null, which reads as UNKNOWN here.
    val onSaleStatus: OnSaleStatus
        get() = onSaleStatusInternal ?: OnSaleStatus.UNKNOWN

    val category: Category
        get() = categoryInternal ?: Category.UNKNOWN

    override val publicObjectId: String? get() {
        return ticketClassId
    }

    // Equality rests on ticketClassId alone: apart from the same reference, two instances that
    // both lack an id are never equal, even if every other field matches.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TicketClass) return false
        val myId = this.ticketClassId
        return myId != null && myId == other.ticketClassId
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, which stays consistent with equals because id-less instances only
        // equal themselves.
        return ticketClassId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return String.format("<%s %s %s>", javaClass.simpleName, ticketClassId, name)
    }

    enum class SalesChannel {
        @SerializedName("online")
        ONLINE,

        @SerializedName("atd")
        ATD
    }

    enum class Category {
        @SerializedName("all")
        ALL,

        @SerializedName("admission")
        ADMISSION,

        @SerializedName("add_on")
        ADD_ON,

        @SerializedName("donation")
        DONATION,

        /**
         * UNKNOWN has no serialized name; the category getter returns it when categoryInternal is
         * null.
         */
        UNKNOWN
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(TicketClass::class.java)

        /**
         * Lists the concierge and reserved_seating names as one comma-separated string, matching
         * the Flatten prefix and the reservedSeating field.
         */
        const val EXPANSIONS = "concierge,reserved_seating"

        @JvmStatic
        fun make(event: Event): TicketClass {
            val eventId = event.publicObjectId
            val now = Date()
            // The clone matters because Calendar.add changes the object in place; without it, the
            // event's own start would move back an hour. For an event starting at 20:00, sales run
            // from now until 19:00.
            val eventStart = event.start.clone() as Calendar
            eventStart.add(Calendar.HOUR, -1)
            return TicketClass(
                eventId = eventId,
                salesStart = now,
                salesEnd = eventStart.time
            )
        }
    }
}

const val MAX_TICKET_QUANTITY_ENABLED = 100
