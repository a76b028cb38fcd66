package com.callevik.android.network.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a Paginated response. Each paginated response should contain this object.
 */

@JsonClass(generateAdapter = true)
class Pagination(
    /**
     * total number of elements of the paginated response
     */
    @Json(name = OBJECT_COUNT)
    val numOfElements: Int = 0,
    /**
     * size of the current page of a response
     */
    @Json(name = PAGE_SIZE)
    val maxCapacity: Int = 0,
    /**
     * current page of the paginated response
     */
    @Json(name = PAGE_NUMBER)
    val currentPage: Int = 0,
    /**
     * total number of pages of the paginated response
     */
    @Json(name = PAGE_COUNT)
    val totalPages: Int = 0,
    @Json(name = CONTINUATION)
    val continuationToken: String? = null,
    @Json(name = HAS_MORE_ITEMS)
    val internalHasMoreItems: Boolean?
) {

    /**
     * returns true if it is the last page of a paginated response
     */
    val lastPage: Boolean = currentPage >= totalPages

    /**
     * returns true if it is the first page of a paginated response
     */
    val firstPage: Boolean = currentPage == 1

    /**
     * returns true if there is only one element in the response
     */
    val hasOnlyAnElement: Boolean = numOfElements == 1

    /**
     * returns a hash map where starts the next page
     */
    val nextPage: Map<String, String> = toQueryMap()

    /**
     * True if the server flag says so, if a continuation token is present, or if currentPage is
     * below totalPages; any one is enough.
     */
    val hasMoreItems: Boolean
        get() = (internalHasMoreItems ?: false) ||
            continuationToken != null ||
            !lastPage

    /**
     * A continuation token takes priority over page numbering, so both keys are never emitted
     * together.
     */
    fun toQueryMap(): Map<String, String> {
        val queries = mutableMapOf<String, String>()
        continuationToken?.let {
            queries[CONTINUATION] = continuationToken
        } ?: run {
            if (!lastPage) {
                queries[PAGE] = currentPage.inc().toString()
            }
        }
        // Empty when there is no token and lastPage is true, e.g. currentPage 5 of totalPages 5.
        return queries
    }
}

/**
 * These keys must stay in step with the matching constants in PaginationJsonAdapter, which reads
 * and writes the same names.
 */
private const val OBJECT_COUNT = "object_count"
private const val PAGE_SIZE = "page_size"
private const val PAGE_COUNT = "page_count"
private const val PAGE_NUMBER = "page_number"
private const val CONTINUATION = "continuation"
private const val HAS_MORE_ITEMS = "has_more_items"
private const val PAGE = "page"
