/*
 * Gson model for one localized place entry: its full name and optional abbreviation.
 */
package com.callevik.network.geo

import com.google.gson.annotations.SerializedName

data class GeoLocation(
    @SerializedName("full_name") val name: String,
    @SerializedName("suggested_abbreviation") val abbreviation: String?
)
