/*
 * Pairs a DestinationProfile with a list of message strings, read from the JSON keys profile and
 * messages.
 */
package com.callevik.models.organizer

import com.callevik.models.destination.DestinationProfile
import com.google.gson.annotations.SerializedName

data class ProfileData(
    @SerializedName("profile") val profile: DestinationProfile,
    @SerializedName("messages") val messages: List<String>
)
