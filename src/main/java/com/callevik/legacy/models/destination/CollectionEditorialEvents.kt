/*
 * Pairs a DestinationEvent with a custom title, description and optional image id, read by Gson
 * from snake_case keys.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

data class CollectionEditorialEvents(
    @SerializedName("custom_description")
    val customDescription: String,
    @SerializedName("custom_image_id")
    val customImageId: String?,
    @SerializedName("custom_title")
    val customTitle: String,
    @SerializedName("event")
    val event: DestinationEvent
)
