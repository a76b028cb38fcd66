/*
 * One topic's id, name, ticket count and printed count, read by Gson from the matching JSON keys.
 */
package com.callevik.legacy.models.dashboard

import com.google.gson.annotations.SerializedName

data class FulfillmentTopic(
    @SerializedName("tickets") val tickets: Int,
    @SerializedName("id") val id: String,
    @SerializedName("printed") val printed: Int,
    @SerializedName("name") val name: String
)
