/*
 * Carries a place lookup result: an optional CallevikLocation and coordinates, each null when
 * absent.
 */
package com.callevik.legacy.models.search

import com.google.gson.annotations.SerializedName

data class GooglePlaceLookup(
    @SerializedName("place") val place: CallevikLocation? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null
)
