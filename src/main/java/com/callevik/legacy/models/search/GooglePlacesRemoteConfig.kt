package com.callevik.legacy.models.search

import com.callevik.legacy.models.utilities.FirebaseModel
import com.google.gson.annotations.SerializedName

/**
 * Model storing config params for Google Places search.
 */
@FirebaseModel(key = "google_places_config")
data class GooglePlacesRemoteConfig(
    @SerializedName("radius")
    val radius: Long? = 50000,
    @SerializedName("place_type")
    val placeType: String = "(cities)",
    @SerializedName("restrict_location")
    val restrictLocation: Boolean = false,
    @SerializedName("require_user_gps")
    val askUserGps: Boolean = true,
)
