/*
 * Describes one way an event's orders can be delivered, with its allowed countries and a cutoff
 * date. Every field is nullable, and the CREATOR lets the object pass between Android components
 * as a Parcelable.
 */
package com.callevik.legacy.models.event

import android.os.Parcelable
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventDeliveryMethod(

    @SerializedName("id")
    val id: DeliveryMethod?,

    @SerializedName("countries")
    val countries: List<String>?,

    @SerializedName("cutoff_date")
    val cutoffDate: Date?
): GsonParcelable() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(EventDeliveryMethod::class.java)
    }
}
