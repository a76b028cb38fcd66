/*
 * Holds a value, a total and the item details, and is parcelable through GsonParcelable.
 */
package com.callevik.organizer.dashboard.ui

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable

data class GraphData(
    val value: Int,
    val total: Int,
    val itemDetail: List<GraphDetail>
) : GsonParcelable() {

    companion object {

        /**
         * Platform lookup field for parcel unmarshalling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(GraphData::class.java)
    }
}
