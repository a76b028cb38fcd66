/*
 * Holds the ordered bucket keys and an optional exclusion filter, parcelled through
 * GsonParcelable.
 */
package com.callevik.legacy.models.destination

import android.os.Parcelable
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Class to deserialize the unknown buckets request from Firebase on
 * [BUCKETS_SETTINGS_FIREBASE_KEY] key firebase remote config.
 */
data class BucketsSettings(
        @SerializedName("ordered_keys") val orderedKeys: List<String>,
        @SerializedName("filter_out") val filterOut: BucketsFilter?
) : GsonParcelable() {

    /**
     * True when the bucket's key or raw type appears in the matching filter list; a null filter or
     * null list never matches.
     */
    fun isFiltered(bucket: FeedBucket): Boolean {
        return filterOut?.keys?.contains(bucket.key) == true ||
                filterOut?.types?.contains(bucket.rawType) == true
    }

    companion object {
        /**
         * Parcelable creator exposed as a static field and built from this class through
         * GsonParcelable.Creator.
         */
        @SuppressWarnings("Unused")
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(BucketsSettings::class.java)
    }
}
