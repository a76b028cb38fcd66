package com.callevik.legacy.models.collection

import android.os.Parcelable

import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.Flatten
import com.callevik.legacy.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped model of a collection; parcelling goes through GsonParcelable, so every field that
 * must survive a parcel needs a Gson mapping. Defaults apply only when the constructor runs, not
 * for fields Gson leaves absent.
 */
data class Collection(
    /**
     * The collection id.
     */
    @SerializedName("id")
    val id: String,
    /**
     * The name of the collection.
     */
    @SerializedName("name")
    var name: String,
    /**
     * The description of the collection. Can be null.
     */
    @SerializedName("summary")
    var summary: String? = null,
    /**
     * The design image config.
     * This can be null if a design image has not been set for the collection.
     */
    @SerializedName("image")
    var image: ImageResource? = null,
    /**
     * A flag to say if the current user can edit the collection.
     */
    @SerializedName("can_edit")
    val canEdit: Boolean = false,
    /**
     * The number of collected events.
     */
    @SerializedName("event_count")
    val eventCount: Int = 0,
    /**
     * The image id for the creator image for the collection.
     */
    @SerializedName("display_creator_image_id")
    val creatorImage: String? = null,
    /**
     * The name to show for the creator image.
     */
    @SerializedName("display_creator_name")
    val creatorName: String? = null,
    /**
     * A more specific description of the creator.
     */
    @SerializedName("display_creator_description")
    val creatorDescription: String? = null,
    /**
     * A flag to say whether the collection is publicly available.
     */
    @SerializedName("is_public")
    val isPublic: Boolean = false,
    /**
     * A flag to say whether the collection has been published.
     */
    @SerializedName("is_published")
    val isPublished: Boolean = false,
    /**
     * A flag to say whether the collection is online.
     */
    @SerializedName("is_online")
    val isOnline: Boolean = false,
    /**
     * The artist attribution of the collection.
     */
    @SerializedName("artist_attribution")
    val artistAttribution: String? = null,
    /**
     * A flag to say whether the current user is following this Collection
     */
    @Flatten("follow_status::followed_by_you")
    val followedByYou: Boolean = false
) : GsonParcelable(), ApiObject {

    /**
     * The collection id doubles as the public object id, so this is never null for a built
     * instance.
     */
    public override val publicObjectId: String? get() {
        return id
    }

    companion object {
        /**
         * Expansions to request so that the image and follow status are filled in; without
         * follow_status, followedByYou stays false.
         */
        const val EXPAND = "image,follow_status"

        /**
         * JvmField exposes CREATOR as a static field, which Android requires to recreate the
         * Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Collection::class.java)
    }
}
