/*
 * Optional lists of bucket keys and raw types, either of which may be absent after Gson parsing.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

data class BucketsFilter(
    @SerializedName("keys") val keys: List<String>?,
    @SerializedName("types") val types: List<String>?
)
