/*
 * Gson model of a series id; the count is bound through Flatten's path, not SerializedName.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.network.Flatten
import com.google.gson.annotations.SerializedName

data class SeriesEvent(
    @SerializedName("id")
    val seriesId: String?,
    @Flatten("counts::current_future")
    val seriesCountCurrentFuture: Int?
)
