/*
 * Holds one page of search results as Gson reads it from JSON, with its pagination state and a
 * flag for whether the search was expanded.
 */
package com.callevik.network.attendee

import com.callevik.models.common.Pagination
import com.callevik.network.utilities.transport.PaginatedList
import com.google.gson.annotations.SerializedName

data class Results<T>(
        @SerializedName("pagination") val pagination: Pagination,
        @SerializedName("results") val results: List<T>,
        @SerializedName("expanded_search") val expandedSearch: Boolean
) {

    /**
     * Pairs the same pagination and results into a PaginatedList, dropping the expandedSearch
     * flag.
     */
    fun paginatedList(): PaginatedList<T> {
        return PaginatedList(pagination, results)
    }

    /**
     * True when this page holds no results, whatever the pagination says.
     */
    fun isEmpty() = results.isEmpty()
}
