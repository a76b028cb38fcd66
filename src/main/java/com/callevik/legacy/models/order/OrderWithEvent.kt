/*
 * Pairs an order with its event for Gson parcelling, and identifies the pair by the order's id
 * through ApiObject's public object id rather than by the event.
 */
package com.callevik.legacy.models.order

import com.callevik.legacy.models.event.Event
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class OrderWithEvent(
    @SerializedName(KEY_ORDER) val order: Order,
    @SerializedName(KEY_EVENT) val event: Event
) : GsonParcelable(), ApiObject {

    companion object {
        private const val KEY_ORDER = "order"
        private const val KEY_EVENT = "event"

        @JvmField val CREATOR = GsonParcelable.Creator(OrderWithEvent::class.java)
    }

    override val publicObjectId get() = order.orderId
}
