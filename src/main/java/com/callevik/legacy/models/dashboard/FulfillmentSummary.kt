/*
 * Dashboard fulfillment data: per-topic ticket and printed counts plus overall totals, each taken
 * from its named Flatten key and parcelled through GsonParcelable with the CREATOR below.
 */
package com.callevik.legacy.models.dashboard

import android.annotation.SuppressLint
import android.os.Parcelable
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable

data class FulfillmentSummary(
    @Flatten("topic_totals")
    val topics: List<FulfillmentTopic>,
    @Flatten("totals")
    val totals: FulfillmentTotals
) : GsonParcelable() {
    companion object {
        @SuppressLint("ParcelCreator")
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(FulfillmentSummary::class.java)
    }
}
