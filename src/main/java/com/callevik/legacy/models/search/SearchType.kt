/*
 * Lists how a search chooses its location. Each constant is serialized under its own name.
 */
package com.callevik.legacy.models.search

import com.google.gson.annotations.SerializedName

enum class SearchType {
    @SerializedName("CURRENT")
    CURRENT,

    @SerializedName("LOCATION")
    LOCATION,

    @SerializedName("ONLINE")
    ONLINE,

    @SerializedName("EXTERNAL_LOCATION")
    EXTERNAL_LOCATION
}
