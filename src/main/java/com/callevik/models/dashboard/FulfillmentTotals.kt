/*
 * Overall ticket and printed counts of a FulfillmentSummary, read from its totals entry.
 */
package com.callevik.models.dashboard

import com.google.gson.annotations.SerializedName

data class FulfillmentTotals(@SerializedName("tickets") val tickets: Int,
                             @SerializedName("printed") val printed: Int)
