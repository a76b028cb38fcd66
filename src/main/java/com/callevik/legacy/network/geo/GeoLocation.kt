/*
 * Gson model for one localized place entry, read by GeoService.extractLocation.
 */
package com.callevik.legacy.network.geo

import com.google.gson.annotations.SerializedName

data class GeoLocation(@SerializedName("full_name") val name: String,
                       @SerializedName("suggested_abbreviation") val abbreviation: String?)
