/*
 * One order's attendee count, read from the order_id and attendee_count JSON fields; OrdersFilter
 * sums these counts to size a print job.
 */
package com.callevik.legacy.models.printing

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

data class BulkOrders(
    @SerializedName("order_id")
    val orderId: String,

    @SerializedName("attendee_count")
    val attendeeCount: Int
) : GsonParcelable() {

    /**
     * Android finds this static CREATOR to rebuild the object from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(BulkOrders::class.java)
    }
}
