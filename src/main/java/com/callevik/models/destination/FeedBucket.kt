package com.callevik.models.destination

import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.common.utilities.serializedName
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FeedBucket(
  // Key
  @SerializedName("key")
  val key: String,

  // A string indicating the type of object inside a bucket.
  @SerializedName("type")
  val rawType: String?,

  // The name of the display template to use with this bucket.
  @SerializedName("template")
  val template: FeedBucketTemplate?,

  // The text of the section heading for the bucket.
  @SerializedName("name")
  val name: String?,

  // The total number of results in the bucket.
  @SerializedName("count")
  val count: Int,

  // list of events
  @SerializedName("events")
  val events: List<DestinationEvent>?,

  // list of profiles
  @SerializedName("profiles")
  val profiles: List<DestinationProfile>?,

  // list of collections
  @SerializedName("collections")
  val collections: List<Collection>? = null,

  @SerializedName("tags")
  val tags: List<DestinationTag>?,

  /**
   * Raw parameters for loading more results in this bucket.
   * Expanded fields:
   * - see_more::params
   */
  @Flatten("see_more::params")
  val seeMoreParamsRaw: JsonElement?
) : GsonParcelable() {
  /**
   * Null when the bucket has no events list; an empty list gives an empty result.
   */
  val eventIds: List<String>?
    get() = events?.map(DestinationEvent::destinationId)

  /**
   * Null both when see_more::params is absent and when it is not a JSON object, such as an array
   * or primitive.
   */
  val seeMoreParams: JsonObject?
    get() = seeMoreParamsRaw as? JsonObject

  /**
   * Reads the raw string at each access rather than binding the enum at parse time, so an unknown
   * type gives null instead of failing the bucket.
   */
  val type: FeedBucketType?
    get() {
      // Missing type returns null without logging; only unknown values are logged.
      rawType ?: return null
      val type = FeedBucketType.values().find { it.serializedName == rawType }
      if (type == null) {
        // Names the enum class for the log, while the find above matches on SerializedName values.
        val typeName = FeedBucketType.values().firstOrNull()?.javaClass?.name
        ELog.i("Failed to deserialize $rawType as instance of $typeName")
      }
      return type
    }

  /**
   * CREATOR comes from GsonParcelable, which restores the bucket from its Gson form.
   */
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(FeedBucket::class.java)
  }
}
