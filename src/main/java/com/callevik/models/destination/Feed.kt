package com.callevik.models.destination

import com.callevik.legacy.models.search.CallevikLocation
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

/**
 * Buckets must be present; place and searchId may arrive null.
 */
@ApiContract
data class Feed(
  // A list of buckets
  @ApiContract(required = true)
  @SerializedName("buckets")
  val buckets: List<FeedBucket>,

  // Location of the feed, if any.
  @SerializedName("place")
  val place: CallevikLocation?,

  // Search ID
  @SerializedName("search_id")
  val searchId: String?
)
