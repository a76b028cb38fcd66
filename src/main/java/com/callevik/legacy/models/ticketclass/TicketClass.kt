/*
 * Models one ticket class as read from JSON by Gson and passed between Android components as a
 * Parcelable through GsonParcelable. Most fields map one JSON key each, while the two concierge
 * values are read through Flatten paths. Several values arrive as nullable "Internal" fields and
 * are exposed through accessors that supply a default. Identity rests only on ticketClassId, and
 * make builds a new class for an event with a sales window that ends before the event.
 */
package com.callevik.legacy.models.ticketclass

import android.os.Parcelable
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.common.Price
import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

/**
 * Only eventId, salesStart and salesEnd have no default, so every construction must supply them.
 * Sales channels default to both ATD and ONLINE, and delivery defaults to ELECTRONIC.
 */
public class TicketClass(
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
    /** May be null; use onSaleStatus instead  */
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
    @SerializedName("variants") // has multi variant if it exist and its size is > 1
    val variants: List<TicketClassVariant>? = null,
    @SerializedName("sales_channels")
    var salesChannelsInternal: List<SalesChannel>? = listOf(SalesChannel.ATD, SalesChannel.ONLINE),
    @SerializedName("sales_start")
    var salesStart: Date?,
    @SerializedName("sales_end")
    var salesEnd: Date,
    @SerializedName("checkin_start")
    var checkinStart: Date? = null,
    @SerializedName("checkin_end")
    var checkinEnd: Date? = null,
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

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(TicketClass::class.java)

        /**
         * The two comma-separated names match the concierge prefix of the Flatten fields and the
         * reserved_seating key.
         */
        const val EXPANSIONS: String = "concierge,reserved_seating"

        @JvmStatic
        fun make(event: Event): TicketClass {
            // Calendar.add changes the object in place, so the clone keeps the event's own start
            // time from moving. For example, an event starting at 20:00 stops sales at 19:00.
            val salesEnd = event.start.clone() as Calendar
            salesEnd.add(Calendar.HOUR, -1)
            return TicketClass(
                eventId = event.publicObjectId,
                salesStart = Date(),
                salesEnd = salesEnd.time
            )
        }
    }

    // The getter returns a new list sorted by enum name, so ATD always comes before ONLINE, and it
    // returns an empty list when none is stored. The setter stores the list as given, without
    // sorting it.
    var salesChannels: List<SalesChannel>
        get() = salesChannelsInternal?.sortedBy { it.toString() } ?: emptyList<SalesChannel>()
        set(salesChannels) {
            salesChannelsInternal = salesChannels
        }

    // Reading the status through this property means callers never have to handle null.
    public val onSaleStatus: OnSaleStatus
        get() = onSaleStatusInternal ?: OnSaleStatus.UNKNOWN

    // A null list, an empty list or a list with one variant gives false, and two or more give
    // true.
    fun isMultiVariant(): Boolean = (variants?.size ?: 0) >= 2

    // The lowercase names are the JSON values that Gson maps to these constants.
    public enum class SalesChannel {
        @SerializedName("online")
        ONLINE,

        @SerializedName("atd")
        ATD
    }

    public val category: Category
        get() = categoryInternal ?: Category.UNKNOWN

    public enum class Category {
        @SerializedName("all")
        ALL,

        @SerializedName("admission")
        ADMISSION,

        @SerializedName("add_on")
        ADD_ON,

        @SerializedName("donation")
        DONATION,

        /**
         * This constant has no serialized name; the category property returns it whenever
         * categoryInternal is null.
         */
        UNKNOWN
    }

    // ApiObject's public id is the same value as ticketClassId, so it is null for an unsaved
    // class.
    override val publicObjectId: String? get() = ticketClassId

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other is TicketClass) {
            // Two separate instances with null ids are never equal, even if every other field
            // matches.
            ticketClassId != null && ticketClassId.equals(other.ticketClassId)
        } else {
            false
        }
    }

    // Equal objects share an id, so they also share a hash; a null id hashes to 0.
    override fun hashCode(): Int = ticketClassId?.hashCode() ?: 0

    override fun toString(): String {
        // Produces text such as "<TicketClass 123 General>"; a null id prints as "null".
        return String.format("<%s %s %s>", javaClass.simpleName, ticketClassId, name)
    }
}
