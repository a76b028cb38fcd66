/*
 * Describes a Serializable tag with a required key and English name, an optional localized name
 * and image, and a mutable serverOrder.
 */
package com.callevik.models.destination

import com.callevik.models.common.ImageResource
import com.callevik.models.network.Flatten
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@ApiContract
data class DestinationTag(
    @ApiContract(required = true) @SerializedName("tag") val tag: String,
    @ApiContract(required = true) @SerializedName("display_name") val displayNameEnglish: String,
    @Flatten("localized::display_name") val displayNameLocalized: String?,
    @SerializedName("image") val image: ImageResource?,
    var serverOrder: Int?
) : Serializable {
    /**
     * Prefers the localized name, and only a null one falls back to English, so an empty localized
     * string is shown as it is.
     */
    val displayName: String
        get() = displayNameLocalized ?: displayNameEnglish
}
