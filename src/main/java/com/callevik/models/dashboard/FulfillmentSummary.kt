/*
 * Pairs per-topic fulfillment counts with overall totals, taken from the topic_totals and totals
 * entries named by the Flatten annotations; CREATOR rebuilds it from a Parcel.
 */
package com.callevik.models.dashboard

import android.os.Parcelable
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable

data class FulfillmentSummary(@Flatten("topic_totals") val topics: List<FulfillmentTopic>,
                              @Flatten("totals") val totals: FulfillmentTotals) : GsonParcelable() {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(FulfillmentSummary::class.java)
    }
}
