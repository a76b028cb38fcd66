/*
 * Holds one search response: event and profile results, a top event match, date and tag facets and
 * a search id. Every field is nullable, and the class is parcelled through GsonParcelable.
 */
package com.callevik.network.attendee

import android.os.Parcelable

import com.callevik.models.destination.DestinationEvent
import com.callevik.legacy.models.search.DestinationFacet
import com.callevik.models.destination.DestinationProfile
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.callevik.network.utilities.transport.PaginatedList
import com.google.gson.annotations.SerializedName

data class SearchResults(
    @SerializedName("events")
    val events: Results<DestinationEvent>?,

    @SerializedName("profiles")
    val profiles: Results<DestinationProfile>?,

    @Flatten("events::top_match")
    val topMatchEvent: DestinationEvent?,

    @Flatten("events::aggs::dates::buckets")
    val dateFacets: List<DestinationFacet>?,

    @Flatten("events::aggs::destination_tags::buckets")
    val tagFacets: List<DestinationFacet>?,

    @SerializedName("search_id")
    val searchId: String?
) : GsonParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(SearchResults::class.java)
    }

    /**
     * Keeps the events' pagination but replaces each event with its destinationId, in the same
     * order. Returns null when events or its paginated list is null.
     */
    fun getEventIds(): PaginatedList<String>? {
        return events?.paginatedList()?.let { list ->
            PaginatedList(list.pagination, list.list.map { it.destinationId })
        }
    }
}
