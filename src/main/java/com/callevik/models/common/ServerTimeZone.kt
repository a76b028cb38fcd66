/*
 * Pairs a timezone id with a display label for Gson parsing and parceling, and bases identity on
 * the timezone alone.
 */
package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class ServerTimeZone(
    var _id: Long? = null,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("label")
    val label: String,
    var displayOrder: Int = 0
) : GsonParcelable() {

    /**
     * Entries with the same timezone but a different label, _id or order count as equal, so a set
     * keeps just one; hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        return other === this || other is ServerTimeZone && other.timezone == timezone
    }

    override fun hashCode(): Int = timezone.hashCode()

    override fun toString(): String {
        return "ServerTimeZone(_id=$_id, timezone=$timezone, label=$label, displayOrder=$displayOrder)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(ServerTimeZone::class.java)
    }
}
