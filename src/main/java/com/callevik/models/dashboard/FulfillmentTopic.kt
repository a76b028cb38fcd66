/*
 * Fulfillment counts for one topic, identified by id and name: its ticket count and printed count.
 */
package com.callevik.models.dashboard

import com.google.gson.annotations.SerializedName

data class FulfillmentTopic(@SerializedName("tickets") val tickets: Int,
                            @SerializedName("id") val id: String,
                            @SerializedName("printed") val printed: Int,
                            @SerializedName("name") val name: String)
