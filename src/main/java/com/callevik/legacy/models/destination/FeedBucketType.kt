/*
 * Kind of content a bucket holds; FeedBucket.type matches these wire names and returns null for
 * unknown ones.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

enum class FeedBucketType {
    @SerializedName("event") EVENT,
    @SerializedName("profile") PROFILE,
    @SerializedName("category") CATEGORY,
    @SerializedName("collection") COLLECTION,

    OTHER
}
