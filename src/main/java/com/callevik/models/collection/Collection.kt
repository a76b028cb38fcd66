/*
 * Holds one collection as read from JSON, with a default on every field so a Collection can be
 * built with no arguments; name, summary and image stay editable.
 */
package com.callevik.models.collection

import android.os.Parcelable
import com.callevik.models.common.ImageResource
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName

data class Collection(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") var name: String = "",
    @SerializedName("summary") var summary: String = "",
    @SerializedName("image") var image: ImageResource? = null,
    @SerializedName("can_edit") val canEdit: Boolean = false,
    @SerializedName("event_count") val eventCount: Int = 0
) : GsonParcelable(), ApiObject {

    /**
     * Not a constructor field; starts false and only Collection can change it.
     */
    var saved: Boolean = false
        private set

    /**
     * Null whenever id is left at its default.
     */
    override val publicObjectId: String? get() = id

    companion object {
        const val EXPAND = "image"

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Collection::class.java)
    }
}
