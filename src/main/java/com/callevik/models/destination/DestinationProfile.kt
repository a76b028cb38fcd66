/*
 * Holds a destination profile mapped from JSON keys by Gson and parceled through the
 * GsonParcelable creator exposed as CREATOR. Derived properties classify it by profileType, build
 * id-based names and pick display text.
 */
package com.callevik.models.destination

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.callevik.models.R
import com.callevik.models.common.AbstractProfile
import com.callevik.models.common.ImageResource
import com.callevik.models.network.ApiObject
import com.callevik.models.network.GsonParcelable
import com.callevik.models.utilities.ApiContract
import com.google.gson.annotations.SerializedName

@ApiContract
data class DestinationProfile(
    @ApiContract(required = true)
    @SerializedName("id") val id: String,
    @SerializedName("url") val url: String? = null,
    @SerializedName("profile_type") val profileType: String? = null,
    @SerializedName("image") override val image: ImageResource?,
    @SerializedName("name") override val name: String?,
    @SerializedName("summary") val summary: String?,
    @SerializedName("twitter") val twitter: String?,
    @SerializedName("facebook") val facebook: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("num_saves") val numSaves: Int? = null,
    @SerializedName("followed_by_you") val isFollowedByYou: Boolean? = null
) : GsonParcelable(), ApiObject, AbstractProfile {

    override val publicObjectId: String
        get() = this.id

    /**
     * TextUtils.equals returns false for a null profileType, so a profile with no type is neither
     * a user nor an organizer.
     */
    val isUser: Boolean
        get() = TextUtils.equals(profileType, PROFILE_TYPE_USER)

    val isOrganizer: Boolean
        get() = TextUtils.equals(profileType, PROFILE_TYPE_ORGANIZER)

    /**
     * With id "42" this yields "profile_image_42", and profileName follows the same pattern with
     * "profile_name_42".
     */
    val profileImageName: String
        get() = "profile_image_" + this.publicObjectId

    val profileName: String
        get() = "profile_name_" + this.publicObjectId

    /**
     * Only users fall back to an empty string, while organizers and profiles of any other or null
     * type get the localized unnamed-organizer text.
     */
    fun getDisplayName(context: Context): String {
        return if (isUser) {
            name ?: ""
        } else {
            name ?: context.getString(R.string.profile_unnamed_organizer)
        }
    }

    /**
     * Whitespace-only strings still count as links, since only null and empty values are excluded.
     */
    val hasSocialLinks: Boolean
        get() = !websiteUrl.isNullOrEmpty() || !facebook.isNullOrEmpty() || !twitter.isNullOrEmpty()

    companion object {

        const val PROFILE_TYPE_USER: String = "user"

        const val PROFILE_TYPE_ORGANIZER: String = "organizer"

        const val EXPAND: String = "image"

        // JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
        // up by that name.
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GsonParcelable.Creator(DestinationProfile::class.java)
    }
}
