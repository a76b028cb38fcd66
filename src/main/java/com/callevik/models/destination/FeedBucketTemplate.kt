package com.callevik.models.destination

import com.google.gson.annotations.SerializedName

/**
 * The name of the display template to use with this bucket.
 * A hint to clients about the type of display template to use
 */
enum class FeedBucketTemplate {
  /**
   * FeedBucket parses the template field with this enum directly, and OTHER has no SerializedName.
   */
  @SerializedName("featured")
  FEATURED,

  @SerializedName("card_big_3")
  CARD_BIG_3,

  @SerializedName("card_big_6")
  CARD_BIG_6,

  @SerializedName("card_small_4")
  CARD_SMALL_4,

  @SerializedName("card_small_8")
  CARD_SMALL_8,

  /**
   * For templates not supported by this application.
   */
  OTHER
}
