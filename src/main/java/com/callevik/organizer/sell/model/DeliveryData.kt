/*
 * Holds optional delivery methods keyed by string and an optional shipping address. The JvmField
 * CREATOR lets Android rebuild an instance from a Parcel through GsonParcelable.
 */
package com.callevik.organizer.sell.model

import android.os.Parcelable
import com.callevik.legacy.models.common.DeliveryMethod
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.venue.VenueAddress

data class DeliveryData(
    val deliveryMethods: Map<String, DeliveryMethod>? = null,
    val shippingAddress: VenueAddress? = null
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DeliveryData::class.java)
    }
}
