/*
 * Holds an event's display flags read from JSON. Each flag is false when it is left out of the
 * constructor, but resourceUri must be given.
 */
package com.callevik.legacy.models.event

import com.google.gson.annotations.SerializedName

data class DisplaySettings(

    @SerializedName("resource_uri")
    val resourceUri: String,

    @SerializedName("show_end_date")
    var showEndDate: Boolean = false,

    @SerializedName("show_start_date")
    var showStartDate: Boolean = false,

    @SerializedName("show_map")
    var showMap: Boolean = false,

    @SerializedName("show_remaining")
    var showRemaining: Boolean = false
)
