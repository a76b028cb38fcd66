/*
 * Layout template for a feed bucket, read by wire name; OTHER has no SerializedName, so Gson
 * matches it by its constant name.
 */
package com.callevik.legacy.models.destination

import com.google.gson.annotations.SerializedName

enum class FeedBucketTemplate {
    @SerializedName("featured") FEATURED,
    @SerializedName("card_big_3") CARD_BIG_3,
    @SerializedName("card_big_6") CARD_BIG_6,
    @SerializedName("card_small_4") CARD_SMALL_4,
    @SerializedName("card_small_8") CARD_SMALL_8,

    OTHER
}
