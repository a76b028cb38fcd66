package com.callevik.models.attendee

import com.callevik.models.network.Flatten
import com.google.gson.annotations.SerializedName

/**
 * Class that allows the identification of an attendee through names/descriptions
 */
data class AssignedUnit(
    /**
     * Description of the unit assigned to the attendee
     */
    @SerializedName("description")
    val description: String,
    /**
     * A list of labels that lines up with the list of titles
     * Can be used to map a title to a label (table, row, etc)
     */
    @SerializedName("labels")
    val labels: List<String>,
    /**
     * A list of title names used to identify the attendee's location
     */
    @SerializedName("titles")
    val titles: List<String>,
    /**
     * Url to the image representing the position on the floor plan
     */
    @Flatten("location_image::url")
    val locationImageUrl: String?,
    /**
     * The x position on the floor plan
     */
    @Flatten("location_image::x")
    val locationImageX: Float?,
    /**
     * The y position on the floor plan
     */
    @Flatten("location_image::y")
    val locationImageY: Float?
)
