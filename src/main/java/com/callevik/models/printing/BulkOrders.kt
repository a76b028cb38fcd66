/*
 * Pairs an order id with its attendee count, read from snake_case JSON keys and parcelled through
 * GsonParcelable's Creator.
 */
package com.callevik.models.printing

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class BulkOrders(
        @SerializedName("order_id") val orderId: String,
        @SerializedName("attendee_count") val attendeeCount: Int
) : GsonParcelable() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = Creator(BulkOrders::class.java)
    }
}
