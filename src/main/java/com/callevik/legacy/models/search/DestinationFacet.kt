/*
 * Holds one destination facet from search results: a key, English and optional localized names, a
 * document count and raw inflated JSON; displayName prefers the localized name when present.
 */
package com.callevik.legacy.models.search

import com.callevik.legacy.models.network.Flatten
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * This class holds a destination location.
 */
data class DestinationFacet(
        @SerializedName("key") val key: String,
        @SerializedName("display_name") val displayNameEnglish: String,
        @Flatten("inflated::localized::display_name") val displayNameLocalized: String?,
        @SerializedName("doc_count") val docCount: Int,
        @SerializedName("inflated") val inflated: JsonElement?) {

    /**
     * Null when inflated is absent or is not a JSON object.
     */
    val inflatedObject: JsonObject?
        get() = inflated as? JsonObject

    val displayName: String
        get() = displayNameLocalized ?: displayNameEnglish

}
