package com.callevik.models.common

import android.os.Parcelable
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Pagination data for paginated API calls.
 *
 * `objectCount`: Number of results for the request.
 *
 * `pageCount`: Number of pages of results for this request.
 *
 * `pageNumber`: The page number currently returned (1 through `pageCount`).
 */
data class Pagination(
    @SerializedName("object_count")
    val objectCount: Int = 0,
    @SerializedName("page_count")
    val pageCount: Int = 0,
    @SerializedName("page_number")
    val pageNumber: Int = 0,
    @SerializedName("continuation")
    val continuationToken: String? = null,
    @SerializedName("has_more_items")
    private val internalHasMoreItems: Boolean?
) : GsonParcelable() {

    /**
     * A single known page count starts at page 1 and reports no more items.
     */
    constructor(objectCount: Int, pageCount: Int) : this(objectCount, pageCount, 1, null, false)
    /**
     * Without an explicit flag, more items are assumed whenever pageNumber differs from pageCount,
     * e.g. page 2 of 5 gives true and page 5 of 5 gives false.
     */
    constructor(objectCount: Int, pageCount: Int, pageNumber: Int, continuationToken: String?) : this(objectCount, pageCount, pageNumber, continuationToken, pageNumber != pageCount)

    val hasMoreItems: Boolean
        get() {
            // An explicit has_more_items value wins; only when it is absent does the continuation
            // token or page count decide.
            return internalHasMoreItems?.let {
                return@let it == true
            } ?: run {
                // Any continuation token means more items, even on the last numbered page.
                return@run continuationToken != null || pageCount > pageNumber
            }
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Pagination::class.java)
    }
}

/**
 * Query map for the next fetch given a pagination object
 */
fun Pagination?.toQueryMap(): Map<String, String> {
    // A null receiver or the last page gives an empty map.
    val queryMap = HashMap<String, String>()
    if (this != null) {
        // A continuation token takes precedence over page numbers; e.g. page 2 of 3 with no token
        // yields page=3.
        if (this.continuationToken != null) {
            queryMap["continuation"] = continuationToken
        } else if (pageNumber < pageCount) {
            queryMap["page"] = (pageNumber + 1).toString()
        }
    }
    return queryMap
}
