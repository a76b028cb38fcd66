/*
 * Gson-mapped, parcelable bucket settings: an ordered key list plus an optional exclusion filter,
 * which isFiltered checks against each FeedBucket's key and rawType.
 */
package com.callevik.models.destination

import android.os.Parcelable

import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class BucketsSettings(

        @SerializedName("ordered_keys")
        val orderedKeys: List<String>,

        @SerializedName("filter_out")
        val filterOut: BucketsFilter?

) : GsonParcelable() {

    fun isFiltered(bucket: FeedBucket): Boolean {
        // Elvis binds tighter than ||, so a null filter or list counts as no match rather than
        // failing; a key match alone returns true.
        return filterOut?.keys?.contains(bucket.key) ?: false
                || filterOut?.types?.contains(bucket.rawType) ?: false
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(BucketsSettings::class.java)
    }
}

const val BUCKETS_SETTINGS_FIREBASE_KEY = "feed_buckets_settings"
