/*
 * Describes one page of a paged API response, parcelled through GsonParcelable, and derives first,
 * last and has-more flags from the page counters. nextPage turns it into the query map for the
 * following request.
 */
package com.callevik.legacy.models.common

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

@Deprecated(
    message = "Only for PaginatedCalls",
    replaceWith = ReplaceWith(
        expression = "Pagination",
        imports = ["com.callevik.android.network.responses.Pagination"]
    )
)
data class Pagination(
    @SerializedName("object_count") val objectCount: Int = 0,
    @SerializedName("page_size") val maxCapacity: Int = 0,
    @SerializedName("page_count") val pageCount: Int = 0,
    @SerializedName("page_number") val pageNumber: Int = 0,
    @SerializedName("continuation") val continuationToken: String? = null,
    @SerializedName("has_more_items") private val internalHasMoreItems: Boolean?
) : GsonParcelable()  {

    /**
     * Sets the page to 1 and has_more_items to false, so hasMoreItems stays false even when
     * pageCount is above 1.
     */
    constructor(objectCount: Int, pageCount: Int) :
            this(objectCount, 0, pageCount, 1, null, false)

    /**
     * Sets has_more_items to pageNumber != pageCount, so page 2 of 3 gives true and page 3 of 3
     * gives false.
     */
    constructor(objectCount: Int, pageCount: Int, pageNumber: Int,
            continuationToken: String?) :
        this(objectCount, 0, pageCount, pageNumber, continuationToken, pageNumber != pageCount)

    val lastPage = pageNumber >= pageCount

    val firstPage = pageNumber == 1

    val hasOnlyAnElement = objectCount == 1

    /**
     * An explicit has_more_items flag wins. Only without it does a continuation token or a later
     * page count apply.
     */
    val hasMoreItems
        get() = if (internalHasMoreItems != null) {
            internalHasMoreItems == true
        } else {
            continuationToken != null || pageCount > pageNumber
        }

    val nextPage get() = this.toQueryMap()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(Pagination::class.java)
    }
}
