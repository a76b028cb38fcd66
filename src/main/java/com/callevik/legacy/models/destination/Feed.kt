/*
 * Gson model of a feed response: buckets is the only non-nullable field and is marked
 * ApiContract(required = true), while place and searchId may be null.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class Feed(
    @ApiContract(required = true)
    @SerializedName("buckets") val buckets: List<FeedBucket>,
    @SerializedName("place") val place: CallevikLocation?,
    @SerializedName("search_id") val searchId: String?
)
