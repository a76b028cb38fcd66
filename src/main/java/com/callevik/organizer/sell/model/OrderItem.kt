/*
 * Pairs a ticket class variant with an optional attendee, deriving price, free flag and id from
 * the variant.
 */
package com.callevik.organizer.sell.model

import android.os.Parcelable
import com.callevik.legacy.models.attendee.Attendee
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.ticketclass.TicketClassVariant
import java.math.BigDecimal

data class OrderItem(
    val ticketClassVariant: TicketClassVariant,
    val attendee: Attendee? = null
) : GsonParcelable() {

    /**
     * A missing total cost counts as zero.
     */
    val value: BigDecimal
        get() = ticketClassVariant.totalCost?.value ?: BigDecimal.ZERO

    /**
     * With no total cost this is false unless the variant itself is free, even though value reads
     * zero.
     */
    val isFree: Boolean
        get() = ticketClassVariant.isFree || ticketClassVariant.totalCost?.isZero ?: false

    val ticketClassId: String?
        get() = ticketClassVariant.variantId

    companion object {
        /**
         * Static CREATOR field that Android requires to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator<OrderItem>(OrderItem::class.java)
    }
}
