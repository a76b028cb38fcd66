/*
 * Holds a ticket class's reserved-seating color string and tier, and parcels them through
 * GsonParcelable; getBackgroundColor converts the color string into an Android color int.
 */
package com.callevik.models.ticketclass

import android.graphics.Color
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class TicketClassReservedSeating(
    @SerializedName("color")
    private val color: String,
    @SerializedName("tier")
    val tier: Int
) : GsonParcelable() {

    fun getBackgroundColor(): Int {
        return try {
            Color.parseColor(color)
        } catch (exception: Exception) {
            ELog.e("Cannot parse Ticket class color $color", exception)
            Color.WHITE
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(TicketClassReservedSeating::class.java)
    }
}
