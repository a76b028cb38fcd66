package com.callevik.models.destination

import com.google.gson.annotations.SerializedName

/**
 * A string indicating the type of object inside a bucket.
 */
enum class FeedBucketType {
  /**
   * FeedBucket.type compares rawType against these SerializedName values; OTHER has none, so no
   * raw string ever maps to it.
   */
  @SerializedName("event")
  EVENT,

  @SerializedName("profile")
  PROFILE,

  @SerializedName("category")
  CATEGORY,

  @SerializedName("collection")
  COLLECTION,

  /**
   * For buckets not supported by this application.
   */
  OTHER
}
