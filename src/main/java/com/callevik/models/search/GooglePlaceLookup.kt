/*
 * Result of resolving a place: an optional location plus optional coordinates, each null by
 * default when built in code.
 */
package com.callevik.models.search

import com.callevik.legacy.models.search.CallevikLocation
import com.google.gson.annotations.SerializedName

data class GooglePlaceLookup(
        @SerializedName("place") val place: CallevikLocation? = null,
        @SerializedName("latitude") val latitude: Double? = null,
        @SerializedName("longitude") val longitude: Double? = null
)
