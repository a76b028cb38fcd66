/*
 * Holds the reserved-seating tier and color of a ticket class, read from JSON and passed as a
 * Parcelable. The color text stays private and is exposed only as a parsed Android color int.
 */
package com.callevik.legacy.models.ticketclass

import android.graphics.Color
import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class TicketClassReservedSeating(
    @SerializedName("color")
    private val color: String,
    @SerializedName("tier")
    val tier: Int
) : GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(TicketClassReservedSeating::class.java)
    }

    /**
     * The color is parsed again on every read. A value such as "#FF0000" gives red, while text
     * that cannot be parsed is logged and falls back to white, so callers always get a usable
     * color.
     */
    public val backgroundColor: Int
        get() {
            return try {
                Color.parseColor(color)
            } catch (e: Exception) {
                ELog.e("Cannot parse Ticket class color $color", e)
                Color.WHITE
            }
        }
}
