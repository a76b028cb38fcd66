package com.callevik.legacy.models.destination

/**
 * Either list may be null, so callers must check before reading it.
 */
data class Suggestions(val organizers: List<DestinationProfile>?, val events: List<DestinationEvent>?)
