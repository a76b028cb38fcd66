package com.callevik.models.destination

import android.os.Parcelable

import com.callevik.models.common.ImageResource
import com.callevik.models.network.ApiObject
import com.callevik.models.network.Flatten
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Optional fields default to null, false or zero, so a response missing them still yields a usable
 * collection: for example no "event_count" gives eventCount 0, and no follow status gives
 * followedByYou false.
 */
data class Collection(

        /**
         * The id of the collection
         */
        @SerializedName("id")
        val id: String,

        /**
         * The name of the collection
         */
        @SerializedName("name")
        var name: String,

        /**
         * The summary of the collection
         */
        @SerializedName("summary")
        var summary: String? = null,

        /**
         * The image of the collection
         */
        @SerializedName("image")
        var image: ImageResource? = null,

        /**
         * Whether the collection can be edited
         */
        @SerializedName("can_edit")
        val canEdit: Boolean = false,

        /**
         * Number of events in collection
         */
        @SerializedName("event_count")
        val eventCount: Int = 0,

        /**
         * Displayed creator image
         */
        @SerializedName("display_creator_image_id")
        val creatorImage: String? = null,

        /**
         * Displayed creator name
         */
        @SerializedName("display_creator_name")
        val creatorName: String? = null,

        /**
         * Displayed creator description
         */
        @SerializedName("display_creator_description")
        val creatorDescription: String? = null,

        /**
         * Determines if collection is public or private
         */
        @SerializedName("is_public")
        val isPublic: Boolean = false,

        /**
         * Determines if collection is published
         */
        @SerializedName("is_published")
        val isPublished: Boolean = false,

        /**
         * Determines if collection is an online collection
         */
        @SerializedName("is_online")
        val isOnline: Boolean = false,

        /**
         * Artist attribution
         */
        @SerializedName("artist_attribution")
        val artistAttribution: String? = null,

        /**
         * Follow status
         */
        @Flatten("follow_status::followed_by_you")
        val followedByYou: Boolean = false

) : GsonParcelable(), ApiObject {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Collection::class.java)
        /**
         * Expansions requested with the collection; image and followedByYou are only filled when
         * these are expanded.
         */
        const val EXPAND = "image,follow_status"
    }

    /**
     * The collection's own id serves as its public object id.
     */
    override val publicObjectId: String
        get() = id
}
