/*
 * Models a profile that is read from API JSON through Gson field names and passed between Android
 * components through GsonParcelable. The profile_type string decides whether it counts as a user
 * or an organizer, and that choice drives the display-name fallback. Key names and social-link
 * presence are derived on each read from the stored fields, so nothing is cached.
 */
package com.callevik.legacy.models.profile

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.callevik.legacy.models.R
import com.callevik.legacy.models.common.AbstractProfile
import com.callevik.legacy.models.common.ImageResource
import com.callevik.legacy.models.network.ApiObject
import com.callevik.legacy.models.network.GsonParcelable
import com.callevik.legacy.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class DestinationProfile(
    @ApiContract(required = true)
    @SerializedName("id")
    val id: String,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("profile_type")
    val profileType: String? = null,
    @SerializedName("image")
    override val image: ImageResource?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("twitter")
    val twitter: String?,
    @SerializedName("facebook")
    val facebook: String?,
    @SerializedName("website_url")
    val websiteUrl: String?,
    @SerializedName("num_saves")
    val numSaves: Int? = null,
    @SerializedName("num_followers")
    val numFollowers: Int? = null,
    @SerializedName("followed_by_you")
    val isFollowedByYou: Boolean? = null
) : GsonParcelable(), ApiObject, AbstractProfile {
    /**
     * TextUtils.equals accepts null, so a null or unrecognised profileType makes both isUser and
     * isOrganizer false.
     */
    val isUser: Boolean
        get() = TextUtils.equals(profileType, PROFILE_TYPE_USER)
    val isOrganizer: Boolean
        get() = TextUtils.equals(profileType, PROFILE_TYPE_ORGANIZER)

    override val publicObjectId: String?
        get() = id
    /**
     * Built from the id, so id "42" gives "profile_image_42".
     */
    val profileImageName: String
        get() = "profile_image_$publicObjectId"
    val profileName: String
        get() = "profile_name_$publicObjectId"

    /**
     * A user with a null name yields an empty string, while every other case, including a null or
     * unknown type, falls back to the unnamed-organizer string.
     */
    fun getDisplayName(context: Context): String {
        return when {
            isUser -> name.orEmpty()
            else -> name ?: context.getString(R.string.profile_unnamed_organizer)
        }
    }

    /**
     * Empty strings count as absent links, just like nulls.
     */
    val hasSocialLinks: Boolean
        get() = !websiteUrl.isNullOrEmpty() ||
                !facebook.isNullOrEmpty() ||
                !twitter.isNullOrEmpty()

    companion object {
        const val EXPAND = "image"
        const val PROFILE_TYPE_ORGANIZER = "organizer"
        const val PROFILE_TYPE_USER = "user"

        // @JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DestinationProfile::class.java)
    }
}
