/*
 * Remote config read under the key google_places_config that tunes place search: radius, place
 * type filter, whether results are restricted to the location, and whether to ask for the user's
 * GPS.
 */
package com.callevik.models.search

import com.callevik.models.utilities.FirebaseModel
import com.google.gson.annotations.SerializedName

@FirebaseModel(key = "google_places_config")
data class GooglePlacesRemoteConfig(
        @SerializedName("radius") val radius: Long? = 50000,
        @SerializedName("place_type") val placeType: String = "(cities)",
        @SerializedName("restrict_location") val restrictLocation: Boolean = false,
        @SerializedName("require_user_gps") val askUserGps: Boolean = true
)
