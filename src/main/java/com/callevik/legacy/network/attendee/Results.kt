/*
 * Wraps one Gson-parsed page of pagination metadata, its items and the expanded_search flag.
 * paginatedList repackages the first two for paging code, and isEmpty checks only the items.
 */
package com.callevik.legacy.network.attendee

import com.callevik.legacy.models.common.Pagination
import com.callevik.legacy.network.utilities.transport.PaginatedList
import com.google.gson.annotations.SerializedName

data class Results<T>
    constructor(
        @SerializedName("pagination") val pagination: Pagination,
        @SerializedName("results") val results: List<T>,
        @SerializedName("expanded_search") val expandedSearch: Boolean
    ) {
    fun paginatedList() = PaginatedList(pagination, results)

    fun isEmpty() = results.isEmpty()
}
