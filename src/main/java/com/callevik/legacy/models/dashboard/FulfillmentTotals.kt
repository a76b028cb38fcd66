/*
 * Overall ticket and printed counts, read by Gson from matching JSON keys.
 */
package com.callevik.legacy.models.dashboard

import com.google.gson.annotations.SerializedName

data class FulfillmentTotals(
    @SerializedName("tickets") val tickets: Int,
    @SerializedName("printed") val printed: Int
)
