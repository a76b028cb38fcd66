/*
 * Pairs an order with its event in one parcelable API object.
 */
package com.callevik.models.order

import android.os.Parcelable
import com.callevik.models.event.Event
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrderWithEvent(
    @SerializedName("order") val order: Order,
    @SerializedName("event") val event: Event
) : GsonParcelable(), ApiObject {

    /**
     * The id comes from the order, so two orders for the same event still get different ids.
     */
    override val publicObjectId: String get() = order.orderId

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator(OrderWithEvent::class.java)
    }
}
