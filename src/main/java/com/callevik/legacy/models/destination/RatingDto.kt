/*
 * Gson model pairing a numeric rating with its total-count display object.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

data class RatingDto(
    @SerializedName("rating")
    val rating: Float,
    @SerializedName("total_count")
    val totalCount: RatingTotalCountDto
)
