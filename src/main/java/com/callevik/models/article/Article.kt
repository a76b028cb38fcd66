/*
 * Holds one article as read from JSON, each property keyed by its @SerializedName, and moves
 * between Android components through GsonParcelable using the CREATOR below.
 */
package com.callevik.models.article

import android.os.Parcelable
import com.callevik.models.common.ImageResource
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Article(

    @SerializedName("id")
    val id: String,

    @SerializedName("url")
    val url: String,

    @SerializedName("image")
    val image: ImageResource?,

    @SerializedName("title")
    val title: String,

    @SerializedName("summary")
    val summary: String?,

    @SerializedName("published")
    val published: Date,

    @SerializedName("byline")
    val byline: String?

) : GsonParcelable(), ApiObject {

    /**
     * Starts false and is not a constructor field; the private setter keeps writes inside Article.
     */
    var saved: Boolean = false
        private set

    companion object {
        const val EXPAND = "image"

        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(Article::class.java)
    }

    /**
     * Never null here, because id is non-null.
     */
    override val publicObjectId: String? get() = id
}
