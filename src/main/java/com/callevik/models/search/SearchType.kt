package com.callevik.models.search

import com.google.gson.annotations.SerializedName

/**
 * An enum used to represent what type of location filter is being applied to search.
 */
enum class SearchType {
    /**
     * These serialized names are also the strings saved under SEARCH_LOCATION_TYPE, so renaming
     * one orphans stored values.
     */
    @SerializedName("CURRENT")
    CURRENT,

    @SerializedName("LOCATION")
    LOCATION,

    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("EXTERNAL_LOCATION")
    EXTERNAL_LOCATION
}
