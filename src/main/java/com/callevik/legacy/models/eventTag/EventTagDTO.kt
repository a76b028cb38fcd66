/*
 * Mirrors the JSON shape of an event tag for Gson. Unlike EventTag and EventTagEntity, prefix is
 * nullable here, so a missing prefix arrives as null.
 */
package com.callevik.legacy.models.eventTag

import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class EventTagDTO(
    @ApiContract(required = true)
    @SerializedName("tag")
    val tag: String,
    @SerializedName("prefix")
    val prefix: TagType?,
    @SerializedName("display_name")
    @ApiContract(required = true)
    val displayName: String,
    @Flatten("localized::display_name")
    val localizedDisplayName: String? = null
)
