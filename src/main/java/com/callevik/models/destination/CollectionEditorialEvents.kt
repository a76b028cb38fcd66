/*
 * Gson-mapped entry pairing a DestinationEvent with a custom title and description, both non-null,
 * and a custom image id that may be null.
 */
package com.callevik.models.destination

import com.google.gson.annotations.SerializedName

data class CollectionEditorialEvents(
        @SerializedName("custom_description") val customDescription: String,
        @SerializedName("custom_image_id") val customImageId: String?,
        @SerializedName("custom_title") val customTitle: String,
        @SerializedName("event") val event: DestinationEvent
)
