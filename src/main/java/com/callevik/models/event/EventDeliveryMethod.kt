/*
 * One delivery method an event offers, with the countries it applies to and its cutoff date. Every
 * field is nullable because the JSON may leave it out.
 */
package com.callevik.models.event

import android.os.Parcelable

import com.callevik.models.common.DeliveryMethod
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

import java.util.Date

data class EventDeliveryMethod(
    @SerializedName("id")
    val id: DeliveryMethod?,
    @SerializedName("countries")
    val countries: List<String>?,
    @SerializedName("cutoff_date")
    val cutoffDate: Date?
) : GsonParcelable() {

  companion object {
    /**
     * A static field for Android's parcel lookup; instances are rebuilt through
     * GsonParcelable.Creator.
     */
    @JvmField val CREATOR: Parcelable.Creator<EventDeliveryMethod> =
        GsonParcelable.Creator(EventDeliveryMethod::class.java)
  }
}
