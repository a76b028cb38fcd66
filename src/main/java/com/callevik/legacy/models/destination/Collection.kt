/*
 * Holds one collection from the Collections API, built by Gson from the snake_case keys named in
 * each SerializedName. The image and follow_status objects come back only when the request passes
 * EXPAND as its expand value. followedByYou is not a top-level key: its Flatten path reads
 * followed_by_you inside follow_status. As a GsonParcelable, the object can be passed through
 * Android parcels.
 */
package com.callevik.legacy.models.destination

import android.os.Parcelable
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * This is subset response from the Collections API
 */
@Suppress("MaxLineLength")
data class Collection(
    @SerializedName("id") val id: String,
    @SerializedName("name") var name: String,
    @SerializedName("summary") var summary: String? = null,
    @SerializedName("image") var image: ImageResource? = null,
    @SerializedName("can_edit") val canEdit: Boolean = false,
    @SerializedName("event_count") val eventCount: Int = 0,
    @SerializedName("display_creator_image_id") val creatorImage: String? = null,
    @SerializedName("display_creator_name") val creatorName: String? = null,
    @SerializedName("display_creator_description") val creatorDescription: String? = null,
    @SerializedName("is_public") val isPublic: Boolean = false,
    @SerializedName("is_published") val isPublished: Boolean = false,
    @SerializedName("is_online") val isOnline: Boolean = false,
    @SerializedName("artist_attribution") val artistAttribution: String? = null,
    @Flatten("follow_status::followed_by_you") val followedByYou: Boolean = false
) : GsonParcelable(), ApiObject {
    companion object {
        /**
         * Android looks for a static CREATOR field when it unparcels a Collection; without
         * JvmField, Kotlin would hide this value behind a companion getter and the lookup would
         * fail.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = Creator(Collection::class.java)

        /** This value is to be used with the {expand} query param in the Collections API request **/
        const val EXPAND = "image,follow_status"
    }

    /**
     * The API object's public id is simply the collection id.
     */
    override val publicObjectId: String get() = id
}
