/*
 * Pairs suggested organizer profiles with suggested events; either list may be null.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.profile.DestinationProfile

data class Suggestions(val organizers: List<DestinationProfile>?, val events: List<DestinationEvent>?)
