@file:JvmName("PaginationKt")

package com.callevik.legacy.models.common

/**
 * Builds a query to make a call for the next page, using the next page number or the continuation token.
 */
fun Pagination?.toQueryMap(): Map<String, String> {
    // A continuation token takes precedence over page numbers. A null receiver or the last page
    // yields an empty map. For example, page 2 of 5 gives {"page": "3"}.
    val map = HashMap<String, String>()
    if (this != null) {
        when {
            continuationToken != null -> map.put("continuation", continuationToken)
            pageNumber < pageCount -> map.put("page", (pageNumber + 1).toString())
        }
    }
    return map
}
