/*
 * Holds a titled value and total for a dashboard graph, parcelled through the GsonParcelable base.
 */
package com.callevik.organizer.dashboard.ui

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable

data class GraphDetail(
        val title: String,
        val value: Int,
        val total: Int
) : GsonParcelable() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(GraphDetail::class.java)
    }
}
