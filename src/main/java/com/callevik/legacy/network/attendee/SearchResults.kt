/*
 * Holds a search response: optional event and profile pages, date and tag facets named by @Flatten
 * paths, and the search id. It is a GsonParcelable, so it can be passed through Android parcels.
 */
package com.callevik.legacy.network.attendee

import android.os.Parcelable
import com.callevik.legacy.models.destination.DestinationEvent
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.profile.DestinationProfile
import com.callevik.legacy.models.search.DestinationFacet
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.google.gson.annotations.SerializedName

data class SearchResults(
    @SerializedName("events") val events: Results<DestinationEvent>?,
    @SerializedName("profiles") val profiles: Results<DestinationProfile>?,
    @Flatten("events::aggs::dates::buckets") val dateFacets: List<DestinationFacet>?,
    @Flatten("events::aggs::destination_tags::buckets") val tagFacets: List<DestinationFacet>?,
    @SerializedName("search_id") val searchId: String?
) : GsonParcelable() {

    /**
     * Returns null when there are no events. Otherwise it keeps the pagination and maps each event
     * to its destinationId in order, so three events give a page of three ids.
     */
    fun getEventIds() = events?.paginatedList()?.let { paginatedList ->
        PaginatedList(pagination = paginatedList.pagination,
                list = paginatedList.list.map { it.destinationId }
        )
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResults> = GsonParcelable.Creator(SearchResults::class.java)
    }
}
