/*
 * Gson result holding an optional suggested organizer profile and an optional event, either of
 * which may be null.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.profile.DestinationProfile

import com.google.gson.annotations.SerializedName

data class FollowSuggestionsResult(
    @field:SerializedName("organizer") val organizer: DestinationProfile?,
    @field:SerializedName("event") val event: DestinationEvent?
)
