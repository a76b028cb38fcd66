/*
 * Holds the Gson-decoded autocomplete events and query strings; its getters turn a missing or null
 * list into an empty one.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.destination.DestinationEvent
import com.google.gson.annotations.SerializedName

data class AutocompleteResponse(
	@SerializedName("event") internal val events: List<DestinationEvent>?,
	@SerializedName("query") internal val queries: List<String>?
) {
	fun getEvents(): List<DestinationEvent> = events ?: emptyList()

	fun getQueries(): List<String> = queries ?: emptyList()
}
