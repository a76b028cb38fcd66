/*
 * Holds autocomplete results that Gson reads from the event and query fields of a response.
 */
package com.callevik.network.attendee

import com.callevik.models.destination.DestinationEvent
import com.google.gson.annotations.SerializedName

data class AutocompleteResponse internal constructor(
        @SerializedName("event") internal val events: List<DestinationEvent>?,
        @SerializedName("query") internal val queries: List<String>?
) {
    /**
     * Either field can be null when the JSON lacks it, so both getters return an empty list
     * instead.
     */
    fun getEvents(): List<DestinationEvent> = events ?: emptyList()
    fun getQueries(): List<String> = queries ?: emptyList()
}
