/*
 * Gson-mapped flags that choose which event details to show. Each flag defaults to false, while
 * the resource URI must be given.
 */
package com.callevik.models.event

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
