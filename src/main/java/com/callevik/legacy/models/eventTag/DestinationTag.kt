/*
 * Holds one destination tag read from JSON by Gson: a required tag and English name, an optional
 * localized name, an optional image and an order value.
 */
package com.callevik.legacy.models.eventTag

import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@ApiContract
data class DestinationTag(
    @ApiContract(required = true)
    @SerializedName("tag")
    val tag: String,
    @SerializedName("display_name")
    @ApiContract(required = true)
    val displayNameEnglish: String,
    @Flatten("localized::display_name")
    val displayNameLocalized: String?,
    @SerializedName("image")
    val image: ImageResource?,
    var serverOrder: Int?
) : Serializable {

    /**
     * Uses the localized name when present and otherwise the required English name, so the result
     * is never null.
     */
    val displayName get() = displayNameLocalized ?: displayNameEnglish

}
