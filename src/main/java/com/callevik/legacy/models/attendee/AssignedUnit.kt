/*
 * Gson model for a unit: description, labels and titles map from top-level keys, while the Flatten
 * paths name the url, x and y values inside location_image.
 */
package com.callevik.legacy.models.attendee

import com.callevik.legacy.models.network.Flatten
import com.google.gson.annotations.SerializedName

data class AssignedUnit(
    @SerializedName("description") val description: String,

    @SerializedName("labels") val labels: List<String>,

    @SerializedName("titles") val titles: List<String>,

    @Flatten("location_image::url")
    val locationImageUrl : String?,

    @Flatten("location_image::x")
    val locationImageX : Float?,

    @Flatten("location_image::y")
    val locationImageY : Float?,
    )
