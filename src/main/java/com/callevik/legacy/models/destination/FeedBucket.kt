/*
 * Gson model of one feed section that can carry events, profiles, collections or tags, parcelled
 * through GsonParcelable using the CREATOR below. Computed getters give typed views of the raw
 * fields: the event ids, the see-more params as a JSON object, and the bucket type found by
 * matching against FeedBucketType wire names.
 */
package com.callevik.legacy.models.destination

import com.callevik.legacy.models.profile.DestinationProfile

import android.os.Parcelable
import com.callevik.legacy.common.logs.ELog
import com.callevik.legacy.common.utilities.serializedName
import com.callevik.legacy.models.eventTag.DestinationTag
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class FeedBucket(
    @field:SerializedName("key") val key: String,
    @field:SerializedName("type") val rawType: String?,
    @field:SerializedName("template") val template: FeedBucketTemplate?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("count") val count: Int,
    @field:SerializedName("events") val events: List<DestinationEvent>?,
    @field:SerializedName("profiles") val profiles: List<DestinationProfile>?,
    @field:SerializedName("collections") val collections: List<Collection>? = null,
    @field:SerializedName("tags") val tags: List<DestinationTag>?,
    @Flatten("see_more::params") val seeMoreParamsRaw: JsonElement?
) : GsonParcelable() {

    companion object {
        /**
         * Parcelable looks for a static CREATOR field, and JvmField exposes it as one instead of
         * through the companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(FeedBucket::class.java)
    }

    /**
     * Null when events is null; otherwise one id per event, in the same order.
     */
    val eventIds
        get() = events?.map { it.destinationId }

    /**
     * Null if the flattened value is absent or is not a JSON object, such as an array or a
     * primitive.
     */
    val seeMoreParams
        get() = seeMoreParamsRaw as? JsonObject

    // Unknown raw values are logged and mapped to null
    val type: FeedBucketType?
        get() {
            val raw = rawType ?: return null
            // Compares raw with each constant's serializedName, and the first equal one wins; the
            // comparison is case-sensitive.
            val match = FeedBucketType.values().firstOrNull { it.serializedName == raw }
            if (match == null) {
                // Used only to name the enum class in the log message.
                val enumName = FeedBucketType.values().firstOrNull()?.javaClass?.name
                ELog.i("Failed to deserialize $raw as instance of $enumName")
            }
            return match
        }
}
