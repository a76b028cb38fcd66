/*
 * Wraps the rating count as a ready-to-show string under display.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

data class RatingTotalCountDto(
    @SerializedName("display")
    val display: String
)
