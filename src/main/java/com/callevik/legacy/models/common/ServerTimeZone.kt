/*
 * Describes a server time zone by its timezone identifier and label, with a nullable local id and
 * a display order. Equality and hashing use only the timezone string, so entries that differ in
 * id, label or order still count as equal and collapse in sets or maps.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class ServerTimeZone(var _id: Long? = null,
                          @SerializedName("timezone") val timezone: String,
                          @SerializedName("label") val label: String,
                          var displayOrder: Int = 0) : GsonParcelable() {
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is ServerTimeZone)
            return false
        return other.timezone == timezone
    }

    override fun hashCode(): Int {
        return timezone.hashCode()
    }

    companion object {
        /**
         * A static field lets Android's Parcel machinery find this class's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(ServerTimeZone::class.java)
    }
}
