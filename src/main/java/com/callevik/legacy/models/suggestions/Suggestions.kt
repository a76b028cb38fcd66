package com.callevik.legacy.models.suggestions

import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.models.profile.DestinationProfile

/**
 * Suggested organizer profiles and events.
 */
data class Suggestions(
    val organizers: List<DestinationProfile>?,
    val events: List<DestinationEvent>?
)
