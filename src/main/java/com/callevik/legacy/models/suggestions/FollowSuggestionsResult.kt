package com.callevik.legacy.models.suggestions

import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.models.profile.DestinationProfile
import com.google.gson.annotations.SerializedName

// The JSON entities that are returned by the Follow Suggestions API

data class FollowSuggestionsResult(
    @SerializedName("organizer")
    val organizer: DestinationProfile?,
    @SerializedName("event")
    val event: DestinationEvent?
)
